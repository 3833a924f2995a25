/*
 * Stand-in for androidx.compose.material3.SliderKt (Slider): emits a "Slider" node that shows its value
 * and keeps onValueChange as its "value" handler while enabled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SliderView {
    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource) with
     * defaults (bit 3 leaves enabled at its default, true).
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object valueRange, int steps, Object colors, Object interactionSource, Composer composer, int changed,
            int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        NodeEmitter.emit(composer, "Slider", String.valueOf(value), modifier != null ? modifier : Modifier.Companion,
                new Object[] {"value", isEnabled ? onValueChange : null}, null);
    }

    private SliderView() {
    }
}
