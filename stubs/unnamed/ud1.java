/*
 * Stand-in for androidx.compose.material3.SliderKt (obfuscated ud1): Slider emits a "Slider" node whose
 * text is its value and whose "value" handler is onValueChange (none when disabled).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ud1 {
    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource);
     * bit 3 of defaults set means enabled takes its default, true.
     */
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Object colors, Object interactionSource, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        NodeEmitter.emit(composer, "Slider", String.valueOf(value), kr.E(composer, modifier),
                new Object[] {"value", isEnabled ? onValueChange : null}, null);
    }

    private ud1() {
    }
}
