/*
 * Stand-in for R8-merged UI helpers: materializing a node's modifier (ComposedModifierKt), Modifier.clip
 * (nothing is drawn, so the modifier itself) and the FontWeight constants Bold, Medium and Normal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return BuildersKt.materialize(composer, modifier);
    }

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
