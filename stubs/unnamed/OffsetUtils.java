/*
 * Stand-in for androidx.compose.ui.geometry.OffsetKt and Offset's accessors: an offset packed in a
 * long, x in the high 32 bits and y in the low 32 bits, as float bits.
 */
package unnamed;

public final class OffsetUtils {
    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** An offset is specified unless it is Offset.Unspecified (both parts NaN). */
    public static boolean isSpecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L;
    }

    private OffsetUtils() {
    }
}
