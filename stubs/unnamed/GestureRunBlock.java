/*
 * Stand-in for the coroutineScope body of detectTapGestures (runs the press handler's
 * gesture loop). No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureRunBlock implements Function2<Object, Object, Object> {
    public final Object scope;
    public final Object block;
    public final Object action;
    public final Object wrapper;

    public GestureRunBlock(Object scope, Object block, Object action, Object wrapper, Continuation completion) {
        this.scope = scope;
        this.block = block;
        this.action = action;
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
