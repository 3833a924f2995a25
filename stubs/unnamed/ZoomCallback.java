/*
 * Stand-in for the onTap lambda (Offset to Unit) that SuspendTask1 case 24 gives detectTapGestures over
 * a zoom state. No code creates case 24 and no pointer input reaches the stand-in tree, so it is never
 * called with an event; what it does to the zoom cannot be read from the code, and when called it does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomCallback implements Function1<Object, Object> {
    public final MutableFloatState zoom;
    public final int kind;

    public ZoomCallback(MutableFloatState zoom, int kind) {
        this.zoom = zoom;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}
