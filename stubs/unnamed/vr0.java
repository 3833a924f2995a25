/*
 * Stand-in for androidx.compose.ui.geometry.Offset (and Size) boxed: a packed long, x in the high 32
 * bits and y in the low 32 bits, each a float. The packing is computed for real.
 */
package unnamed;

public final class vr0 {
    public final long a;

    public vr0(long packed) {
        this.a = packed;
    }

    /** The x (or width) of a packed value. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y (or height) of a packed value. */
    public static float f(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vr0 && ((vr0) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + e(a) + ", " + f(a) + ")";
    }
}
