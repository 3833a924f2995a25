/*
 * Stand-in for an awaitEachGesture body (a suspend lambda). No pointer event arrives in the stand-in, so
 * it ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureLoop implements Function2<Object, Object, Object> {
    public final Object events;
    public final Object settings;
    public final Object state;

    public GestureLoop(Object events, Object settings, Object state, Continuation continuation) {
        this.events = events;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
