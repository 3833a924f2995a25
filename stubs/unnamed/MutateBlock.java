/*
 * Stand-in for the MutatorMutex.mutateWith suspend block (runs a transform action with
 * a priority). No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MutateBlock implements Function2<Object, Object, Object> {
    public final Object priority;
    public final Object mutex;
    public final Object action;
    public final Object target;

    public MutateBlock(Object priority, Object mutex, Object action, Object target, Continuation completion) {
        this.priority = priority;
        this.mutex = mutex;
        this.action = action;
        this.target = target;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
