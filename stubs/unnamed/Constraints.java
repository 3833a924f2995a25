/*
 * Stand-in for androidx.compose.ui.unit.Constraints (its static accessors of the packed long): min and
 * max width and height of a measurement. The stand-in packs each bound in 16 bits (minWidth, maxWidth,
 * minHeight, maxHeight from the low end), 0xFFFF standing for Infinity (Integer.MAX_VALUE).
 */
package unnamed;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final long MASK = 0xFFFFL;

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bound(minWidth) | bound(maxWidth) << 16 | bound(minHeight) << 32 | bound(maxHeight) << 48;
    }

    /**
     * Constraints(...) with its defaults as the code calls it (R8 kept two bounds and the defaults mask):
     * a set bit of mask (1 minWidth, 2 maxWidth) takes that bound's default (0, Infinity); the height
     * takes its defaults (0, Infinity).
     */
    public static long create(int minWidth, int maxWidth, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Infinity : maxWidth, 0, Infinity);
    }

    /** Constraints.fixed(width, height). */
    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    private static long bound(int value) {
        return value == Infinity || value >= MASK ? MASK : Math.max(value, 0) & MASK;
    }

    private static int read(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & MASK);
        return value == MASK ? Infinity : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Infinity;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Infinity;
    }

    /**
     * Constraints.copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask): each set bit
     * of mask (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps the bound of constraints.
     */
    public static long adjust(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    private Constraints() {
    }
}
