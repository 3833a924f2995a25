package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state dispatchPreFling needs to resume: the incoming result and the label are set
 * before re-entering the owner.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public final NestedScrollDelegate owner;
    public Object result;
    public int label;

    public OwnerContinuation(NestedScrollDelegate nestedScrollDelegate, Continuation continuation) {
        super(continuation);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resumption.
        this.label |= 0x80000000;
        return owner.dispatchPreFling(0L, this);
    }
}
