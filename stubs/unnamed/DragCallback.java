/*
 * Stand-in for a drag callback of detectDragGestures ((change, dragAmount) to Unit). No pointer input reaches the
 * stand-in tree, so it is never called with an event; when called it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragCallback implements Function2<Object, Object, Object> {
    public final Object controller;
    public final int kind;

    public DragCallback(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
