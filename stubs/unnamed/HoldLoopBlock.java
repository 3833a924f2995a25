/*
 * Stand-in for a forEachGesture body suspend lambda running a press/hold handler. No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HoldLoopBlock implements Function2<Object, Object, Object> {
    public final Object handler;

    public HoldLoopBlock(Object handler, Continuation completion) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
