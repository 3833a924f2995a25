package unnamed;

public final class ResumeContinuation extends np
{
    public final kg1 parentOwner;
    public Object result;
    public lg1 pending;
    public kg1 owner;
    public qa0 context;
    public h00 slotHolder;
    public Object firstResult;
    public int labelFlags;
    
    @Override
    public final Object o(final Object result) {
        // Stores the result and sets the sign bit of labelFlags before re-entering parentOwner.b
        // with this continuation. Always reports suspension.
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        this.parentOwner.b(null, this);
        return uq.COROUTINE_SUSPENDED;
    }
    
    public ResumeContinuation(final kg1 parentOwner, final mp completion) {
        super(completion);
        this.parentOwner = parentOwner;
    }
}
