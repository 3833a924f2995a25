/*
 * Stand-in for R8-outlined reads of androidx.compose.ui.graphics.Color's companion colours (Black,
 * White, Gray, as packed Color longs), the companion's $stable flag, and Color.copy(alpha = ...)
 * computed on the packed long as the real Color does for sRGB colours.
 */
package unnamed;

public final class Palette {
    public static final int STABLE = 0;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long GRAY = 0xFF888888L << 32;

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3fL) == 0L) {
            long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F) & 0xffL;
            return (color & 0x00ffffffffffffffL) | (a << 56);
        }
        // A colour in another colour space keeps its alpha as a 10-bit unsigned value in bits 6..15.
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 1023.0F) & 0x3ffL;
        return (color & ~(0x3ffL << 6)) | (a << 6);
    }

    private Palette() {
    }
}
