/*
 * Stand-in for the onTap lambda (Offset to Unit) passed to detectTapGestures. No pointer input reaches the
 * stand-in tree, so it is never called with an event; when called it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapCallback implements Function1<Object, Object> {
    public final Object handler;
    public final int kind;

    public TapCallback(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
