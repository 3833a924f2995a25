package unnamed;

/**
 * Completion handler. Kind 0 passes the cause to a callback. Any other kind resumes the waiting
 * task with the job's final state.
 */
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
         ((Converter) target).convert(cause);
         break;
      default:
         JobBase job = this.getJob();
         Object state = JobBase.STATE.get(job);
         boolean failed = state instanceof FailedState;
         ResumableTask task = (CancellableTask) target;
         // A failed job resumes the task with a failure carrying the job's own cause, not the
         // handler's argument.
         if (failed) {
            task.resume(ResultUtils.failure(((FailedState) state).cause));
         } else {
            task.resume(ColorTokens.unwrapState(state));
         }
      }
   }
}
