/*
 * Holds the resume state for SessionSource.awaitMode. Each resume stores the result and re-enters
 * awaitMode with this object as the continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingState extends ContinuationImpl {

   public Object result;
   public int labelBits;
   public Job job;
   public SessionOwner owner;
   public boolean started;

   public SuspendingState(final Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit tells awaitMode that it is being resumed rather than called fresh.
      this.labelBits |= Integer.MIN_VALUE;
      return SessionSource.awaitMode(null, false, null, this);
   }
}
