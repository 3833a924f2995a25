/*
 * Stand-in for an indexed lambda of the foundation gesture detectors (drag/tap callbacks). No pointer input reaches the
 * stand-in tree, so it is never called with an event; when called it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object handler;

    public ArgLambda(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
