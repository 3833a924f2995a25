/*
 * Stand-in for a forEachGesture/awaitEachGesture body suspend lambda. No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureLoopBlock implements Function2<Object, Object, Object> {
    public final Object handler;
    public final int kind;

    public GestureLoopBlock(Object handler, Continuation completion, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
