/*
 * Stand-in for material3's ProgressIndicatorKt (CircularProgressIndicator): emits a
 * "CircularProgressIndicator" node. Nothing is drawn or animated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressComposables {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults). */
    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        NodeEmitter.emit(composer, "CircularProgressIndicator", null, modifier != null ? modifier : Modifier.Companion,
                null, null);
    }

    private ProgressComposables() {
    }
}
