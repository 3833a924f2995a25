/*
 * Stand-in for androidx.compose.material3.IconKt under its own name: Icon(imageVector,
 * contentDescription, modifier, tint, composer, changed, defaults) emits an "Icon" node showing its
 * content description (through IconComposables).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposables.icon(imageVector, contentDescription, modifier != null ? modifier : Modifier.Companion, tint,
                composer, changed, defaults);
    }

    private IconKt() {
    }
}
