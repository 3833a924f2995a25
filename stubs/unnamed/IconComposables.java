/*
 * Stand-in for androidx.compose.material3.IconKt (Icon): emits an "Icon" node showing its content
 * description.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconComposables {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        NodeEmitter.emit(composer, "Icon", contentDescription, modifier, null, null);
    }

    private IconComposables() {
    }
}
