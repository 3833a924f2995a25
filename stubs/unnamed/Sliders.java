/*
 * Stand-in for androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, enabled,
 * valueRange, steps, colors, interactionSource): emits a "Slider" node with its value as text and
 * onValueChange as its "value" handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class Sliders {
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Object valueRange,
            int steps, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        NodeEmitter.emit(composer, "Slider", String.valueOf(value), modifier, new Object[] {"value", onValueChange}, null);
    }

    private Sliders() {
    }
}
