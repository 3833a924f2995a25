/*
 * Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope as the super-interface of the code's own
 * measure scope interfaces (ImageLoader). Nothing is measured; the density is 1.
 */
package unnamed;

public interface SizingScope {
    default float getDensity() {
        return 1.0f;
    }

    default float getFontScale() {
        return 1.0f;
    }

    default boolean isLookingAhead() {
        return false;
    }
}
