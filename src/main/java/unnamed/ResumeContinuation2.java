package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resume value and sets the sign bit of label, then re-enters SuspendTarget.call
        // with this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SuspendTarget.call(null, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }

    public ResumeContinuation2(ContinuationHandle $completion) {
        super($completion);
    }
}
