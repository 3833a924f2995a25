/*
 * Stand-in for the Compose UI half of an R8-merged class of static helpers (its Kotlin half is
 * kotlin.ranges.RangesKt): window-insets padding (nothing is laid out, so the modifier itself) and
 * material icons, each built once.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class MathUtil {
    private static ImageVector placeholderIcon;
    private static ImageVector shareIcon;

    /** modifier.windowInsetsPadding(systemBars). */
    public static Modifier applyInsets(Modifier modifier) {
        return modifier;
    }

    /** Icons.Filled.Panorama. */
    public static ImageVector placeholderIcon() {
        if (placeholderIcon == null) {
            placeholderIcon = new ImageVector("Filled.Panorama");
        }
        return placeholderIcon;
    }

    /** Icons.Filled.Share. */
    public static ImageVector shareIcon() {
        if (shareIcon == null) {
            shareIcon = new ImageVector("Filled.Share");
        }
        return shareIcon;
    }

    private MathUtil() {
    }
}
