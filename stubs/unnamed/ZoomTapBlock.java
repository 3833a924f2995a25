/*
 * Stand-in for the onPress block (a suspend (PressGestureScope, Offset) lambda) that SuspendTask1 case
 * 24 gives detectTapGestures over a zoom state. No code creates case 24 and no pointer input reaches
 * the stand-in tree, so it never runs; what it does to the zoom cannot be read from the code, and
 * when called it does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ZoomTapBlock implements Function3<Object, Object, Object, Object> {
    public final MutableFloatState zoom;

    public ZoomTapBlock(MutableFloatState zoom, Continuation completion) {
        this.zoom = zoom;
    }

    @Override
    public Object invoke(Object scope, Object offset, Object continuation) {
        return Unit.INSTANCE;
    }
}
