package unnamed;

public final class StateMachineContinuation extends np {
    public yf result;
    public Object resultValue;
    public int labelBits;
    public final e5 owner;

    public StateMachineContinuation(e5 owner, np completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets the top bit of labelBits, then re-enters owner.e with this
     * continuation.
     */
    @Override
    public final Object o(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
