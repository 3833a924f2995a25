/*
 * Stand-in for an indexed lambda of the drag gesture plumbing (onDragStart). No pointer input reaches the
 * stand-in tree, so it is never called with an event; when called it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
