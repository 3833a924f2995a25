/*
 * Stand-in for androidx.compose.foundation.layout.WindowInsets: insets in pixels on each side, under the
 * names the code gives them (measureWidth left, minIntrinsicWidth top, measureHeight right,
 * minIntrinsicHeight bottom) and the real ones.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface EdgeInsets {
    /** The left inset. */
    int measureWidth(Density density, LayoutDirection layoutDirection);

    /** The top inset. */
    int minIntrinsicWidth(Density density);

    /** The right inset. */
    int measureHeight(Density density, LayoutDirection layoutDirection);

    /** The bottom inset. */
    int minIntrinsicHeight(Density density);

    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return measureWidth(density, layoutDirection);
    }

    default int getTop(Density density) {
        return minIntrinsicWidth(density);
    }

    default int getRight(Density density, LayoutDirection layoutDirection) {
        return measureHeight(density, layoutDirection);
    }

    default int getBottom(Density density) {
        return minIntrinsicHeight(density);
    }
}
