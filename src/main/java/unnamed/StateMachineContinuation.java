/*
 * Resumes a suspended e call on owner: invokeSuspend stores the result value, sets the top bit of
 * labelBits, and calls owner.e again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public yf result;
    public Object resultValue;
    public int labelBits;
    public final e5 owner;

    public StateMachineContinuation(e5 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
