/*
 * Stand-in for R8-merged UI helpers: Modifier.clip (nothing is drawn, so the modifier itself) and the
 * FontWeight constants Bold, Medium and Normal.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    /** modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    public static FontWeight weightBold() {
        return FontWeight.Bold;
    }

    public static FontWeight weightMedium() {
        return FontWeight.Medium;
    }

    public static FontWeight weightNormal() {
        return FontWeight.Normal;
    }

    private LayoutHelpers() {
    }
}
