/*
 * Wraps one packed long and decodes it through static helpers. getType turns the type bits into an
 * index into unitTypes, getValue reinterprets the low 32 bits as a float, and toString names the
 * value as Unspecified, sp, em or Invalid. UnspecifiedValue packs NaN with type 0.
 */
package unnamed;

/**
 * 打包的文字尺寸：低 32 位为浮点数值，第 32–39 位为单位类型下标。
 */
public final class PackedTextUnit {
    public final long packedValue;
    public static final SpanArray[] unitTypes = {new SpanArray(0L), new SpanArray(4294967296L), new SpanArray(8589934592L)};
    public static final long UnspecifiedValue = TextUnit.packTextUnit(Float.NaN, 0L);

    public PackedTextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // The mask keeps eight type bits and the shift moves them to the bottom, which allows
        // indices up to 255. unitTypes has only three entries, so an index above 2 throws
        // ArrayIndexOutOfBoundsException instead of reaching "Invalid".
        return unitTypes[(int) ((j & 1095216660480L) >>> 32)].type;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toStringImpl(long j) {
        long type = getType(j);
        // A type that matches none of the three entries is printed as "Invalid", and the float
        // value is not shown.
        return SpanArray.equalsImpl(type, 0L) ? "Unspecified" : SpanArray.equalsImpl(type, 4294967296L) ? getValue(j) + ".sp" : SpanArray.equalsImpl(type, 8589934592L) ? getValue(j) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedTextUnit) && this.packedValue == ((PackedTextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
