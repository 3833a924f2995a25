/*
 * Stand-in for androidx.compose.ui.unit.TextUnit: a float value and a unit type packed into a long
 * (type in the high 32 bits: 0 unspecified, 1 sp, 2 em; the float's bits in the low 32 bits). Packing,
 * reading and printing are computed for real.
 */
package unnamed;

public final class TextUnit {
    public static final long TYPE_UNSPECIFIED = 0L;
    public static final long TYPE_SP = 1L << 32;
    public static final long TYPE_EM = 2L << 32;
    /** TextUnit.Unspecified: unspecified type and a NaN value. */
    public static final long UnspecifiedValue = pack(TYPE_UNSPECIFIED, Float.NaN);
    /** The unit types of the companion (read only; entries are not used). */
    public static final SpanArray[] unitTypes = new SpanArray[3];
    /** The unit kinds of the companion (read only; entries are not used). */
    public static final UnitKind[] UNIT_KINDS = new UnitKind[3];

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** pack with the value first (the float and the unit type bits). */
    public static long packTextUnit(float value, long unitType) {
        return pack(unitType, value);
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long rawType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static boolean rawEquals(long a, long b) {
        return a == b;
    }

    public static String toDebugString(long packed) {
        long type = rawType(packed);
        if (type == TYPE_SP) {
            return valueOf(packed) + ".sp";
        }
        if (type == TYPE_EM) {
            return valueOf(packed) + ".em";
        }
        return "Unspecified";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toDebugString(packedValue);
    }
}
