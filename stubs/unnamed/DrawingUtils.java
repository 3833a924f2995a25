/*
 * Stand-in for androidx.compose.foundation's BorderKt (Modifier.border) and CanvasKt (Canvas). Nothing
 * is drawn: border gives the modifier, and Canvas emits an empty "Canvas" node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawingUtils {
    /** modifier.border(width, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        NodeEmitter.emit(composer, "Canvas", null, modifier != null ? modifier : Modifier.Companion, null, null);
    }

    private DrawingUtils() {
    }
}
