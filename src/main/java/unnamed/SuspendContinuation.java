package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final LineOffsetMeasurer measurer;

    public SuspendContinuation(LineOffsetMeasurer lineOffsetMeasurer, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.measurer = lineOffsetMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit of label, then re-enters accumulate with this continuation and a
        // starting value of 0.0f.
        this.label |= Integer.MIN_VALUE;
        return this.measurer.accumulate(0.0f, this);
    }
}
