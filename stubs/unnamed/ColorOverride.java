/*
 * Stand-in for androidx.compose.material3.RippleConfiguration: the ripple colour it overrides (16,
 * Color.Unspecified, for none).
 */
package unnamed;

public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
