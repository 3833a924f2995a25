/*
 * Stand-in for the Compose UI half of an R8-merged class of static helpers (its Kotlin half is
 * kotlin.ranges.RangesKt): window-insets padding and a lazy layout's beyond-bounds modifier (nothing
 * is laid out, so the modifier itself), the lazy layout's saveable-state provider, and material icons,
 * each built once.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class MathUtil {
    private static ImageVector placeholderIcon;
    private static ImageVector shareIcon;

    /**
     * foundation's Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, layoutDirection,
     * orientation, enabled) as a composable takes it. Nothing is laid out, so the modifier itself.
     */
    public static Modifier layoutItems(Modifier modifier, ItemPlacement state, Object beyondBoundsInfo,
            androidx.compose.ui.unit.LayoutDirection layoutDirection,
            androidx.compose.foundation.gestures.Orientation orientation, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        return modifier;
    }

    /**
     * foundation's LazySaveableStateHolderProvider(content): composes content with the runtime's
     * SaveableStateHolder.
     */
    public static void provideContent(androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        Object holder = androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
        content.invoke(holder, composer, 0);
    }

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
