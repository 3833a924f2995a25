/*
 * Stand-in for a gesture detector's coroutineScope body (a suspend lambda). No pointer event arrives in
 * the stand-in, so it ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureBlock implements Function2<Object, Object, Object> {
    public final Object pointerScope;
    public final Object state;
    public final Object config;
    public final int id;

    public GestureBlock(Object pointerScope, Object state, Object config, Continuation continuation, int id) {
        this.pointerScope = pointerScope;
        this.state = state;
        this.config = config;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
