/*
 * Stand-in for R8-merged colour constants and helpers (obfuscated mk): packed Color values
 * (Color.Black, White, LightGray, DarkGray, Transparent) and Color.copy(alpha = ...), computed on the
 * packed long as androidx.compose.ui.graphics.Color does.
 */
package unnamed;

public final class mk {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.DarkGray. */
    public static final long c = 0xFF444444L << 32;
    /** Color.White. */
    public static final long d = 0xFFFFFFFFL << 32;
    /** Color.LightGray. */
    public static final long e = 0xFFCCCCCCL << 32;
    /** Color.White. */
    public static final long f = 0xFFFFFFFFL << 32;
    /** Color.Transparent. */
    public static final long i = 0L;
    /** Read by the code and never used: 0. */
    public static final int k = 0;

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        if ((color & 0x3fL) == 0L) {
            // sRGB: ARGB in the high 32 bits.
            long rgb = (color >>> 32) & 0xffffffL;
            long a = (long) (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
            return ((a << 24) | rgb) << 32;
        }
        // Other colour spaces: alpha is a 10-bit unorm at bits 6..15.
        long a = (long) (int) (Math.max(0f, Math.min(1f, alpha)) * 1023.0f + 0.5f);
        return (color & ~(0x3ffL << 6)) | (a << 6);
    }

    private mk() {
    }
}
