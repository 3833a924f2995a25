/*
 * Handles completion of a job in one of two ways chosen by kind. Kind 0 passes the cancellation
 * cause to a stored one-argument function. Any other kind reads the owning job's final state when
 * the handler runs. It then resumes a stored cancellable continuation: with a failure carrying the
 * job's exception if the job completed exceptionally, otherwise with the unboxed state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public final class CallbackCompletion extends JobChildNode {
   public final int kind;
   public final Object target;

   public CallbackCompletion(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean isSingleUse() {
      switch(this.kind) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void onCancellation(Throwable cause) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((Function1) target).invoke(cause);
         break;
      default:
         JobSupport job = this.getJob();
         Object state = job.getState$kotlinx_coroutines_core();
         boolean failed = state instanceof CompletedExceptionally;
         // For any kind other than 0 the target must be a CancellableContinuationImpl, or this
         // cast throws ClassCastException before anything is resumed.
         CancellableContinuation task = (CancellableContinuationImpl) target;
         if (failed) {
            task.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
         } else {
            task.resumeWith(JobSupportKt.unboxState(state));
         }
      }
   }
}
