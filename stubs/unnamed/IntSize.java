/*
 * Stand-in for a boxed packed pair of androidx.compose.ui.unit / geometry (IntSize, Offset, Size): the
 * value class around one long. The static helpers read the long as the code does, two floats (the
 * high and low 32 bits as float bits) like Offset and Size; packed ints (IntSize) are read with
 * intX/intY.
 */
package unnamed;

public final class IntSize {
    public final long packedValue;
    /** The same packed value, under the name some callers read. */
    public final long packed;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    /** The x (width) float of a packed Offset or Size. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y (height) float of a packed Offset or Size. */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float unpackX(long packed) {
        return getX(packed);
    }

    public static float unpackY(long packed) {
        return getY(packed);
    }

    /** The x float of a packed pair (the first of the two). */
    public static float unpack(long packed) {
        return getX(packed);
    }

    public static float xOf(long packed) {
        return getX(packed);
    }

    public static float yOf(long packed) {
        return getY(packed);
    }

    public static float widthOf(long packed) {
        return getX(packed);
    }

    public static float heightOf(long packed) {
        return getY(packed);
    }

    /** The width int of a packed IntSize (or x of an IntOffset). */
    public static int intX(long packed) {
        return (int) (packed >> 32);
    }

    /** The height int of a packed IntSize (or y of an IntOffset). */
    public static int intY(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static String packedToString(long packed) {
        return "Offset(" + getX(packed) + ", " + getY(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return packedToString(packedValue);
    }
}
