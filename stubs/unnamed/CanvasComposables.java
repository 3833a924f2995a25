/*
 * Stand-in for foundation's CanvasKt (Canvas): emits a "Canvas" node keeping onDraw as its "draw"
 * handler. Nothing is drawn, so the draw block is not run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CanvasComposables {
    /** Canvas(modifier, onDraw), arguments in the order (changed, composer, onDraw, modifier). */
    public static void canvas(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        NodeEmitter.emit(composer, "Canvas", null, modifier != null ? modifier : Modifier.Companion, new Object[] {"draw", onDraw}, null);
    }

    private CanvasComposables() {
    }
}
