/*
 * Stand-in for androidx.compose.ui.graphics.Color boxed: a packed colour long (sRGB: ARGB in the high
 * 32 bits). Unspecified is 16; withAlpha replaces the alpha of an sRGB colour, computed for real.
 */
package unnamed;

public final class ColorValue {
    /** Color's $stable, read with the companion. */
    public static final int STABILITY = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /** Color.copy(alpha = alpha) of an sRGB colour. */
    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3FL) != 0L) {
            return color;
        }
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
