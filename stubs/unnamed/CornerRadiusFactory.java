/*
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(dp),
 * CircleShape). Nothing is drawn or clipped in the stand-in, so no shape is ever read: the factories
 * give null.
 */
package unnamed;

public final class CornerRadiusFactory {
    public static final CornerRadius circle = null;
    public static final CornerRadius FULL_ROUND = null;
    public static final CornerRadius DEFAULT = null;

    public static CornerRadius rounded(float radius) {
        return null;
    }

    public static CornerRadius roundedCorners(float radius) {
        return null;
    }

    public static CornerRadius of(float radius) {
        return null;
    }

    public static CornerRadius cornerRadius(float radius) {
        return null;
    }

    private CornerRadiusFactory() {
    }
}
