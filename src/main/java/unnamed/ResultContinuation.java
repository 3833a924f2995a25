/*
 * Continuation frame for a suspending call to owner.p. When resumed, it stores the result, sets
 * the top bit of label and calls owner.p again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final bh0 owner;

    public ResultContinuation(bh0 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.p(null, null, this);
        // The suspended marker is passed through unchanged; any other outcome is wrapped in a new
        // x41.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new x41(obj2);
    }
}
