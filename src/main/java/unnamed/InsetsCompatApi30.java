/*
 * Gathers static one-line wrappers around the WindowInsetsAnimation constructors and
 * WindowInsets.Builder.setInsets, platform calls available from API level 30, so callers can reach
 * them through this class.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsCompatApi30 {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    /**
     * typeMask is a WindowInsets.Type bitmask, and the builder is modified in place.
     */
    public static void setInsets(WindowInsets.Builder target, int typeMask, Insets insets) {
        target.setInsets(typeMask, insets);
    }
}
