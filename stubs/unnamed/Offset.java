/*
 * Stand-in for androidx.compose.ui.geometry.Offset, a value class that Java cannot build: x and y as
 * float bits packed into one long (x in the high 32 bits, y in the low 32 bits). The helpers compute
 * for real, since app code reads them.
 */
package unnamed;

public final class Offset {
    public static final long Zero = 0L;
    public static final long Infinite = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final long Unspecified = 0x7fc000007fc00000L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    /** Packs x and y (OffsetKt.Offset(x, y)). */
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long times(long a, float factor) {
        return pack(getX(a) * factor, getY(a) * factor);
    }

    public static long div(long a, float divisor) {
        return pack(getX(a) / divisor, getY(a) / divisor);
    }

    public static long copy(long a, float x, float y) {
        return pack(x, y);
    }

    public static float getDistance(long a) {
        float x = getX(a);
        float y = getY(a);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean isSpecified(long a) {
        return (a & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX(packedValue) + ", " + getY(packedValue) + ")";
    }
}
