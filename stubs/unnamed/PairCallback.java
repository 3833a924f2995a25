/*
 * Stand-in for the onDrag lambda ((change, dragAmount) to Unit) of detectDragGestures with its two
 * captured values. No pointer input reaches the stand-in tree, so it is never called with an event;
 * when called it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
