/*
 * Stand-in for a suspend block run in coroutineScope inside a pointer-input gesture. No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedBlock implements Function2<Object, Object, Object> {
    public final Object scope;
    public final Object handler;

    public ScopedBlock(Object scope, Object handler, Continuation completion) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
