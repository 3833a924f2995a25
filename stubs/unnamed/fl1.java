/*
 * Stand-in for androidx.compose.ui.text.TextRange (boxed): start and end packed into a long (start in
 * the high 32 bits, end in the low 32 bits). Packing and reading are computed for real.
 */
package unnamed;

public final class fl1 {
    /** TextRange.Zero. */
    public static final long b = 0L;
    /** Read with the companion; not used otherwise. */
    public static final int ZERO_INDEX = 0;

    public final long a;

    public fl1(long packed) {
        this.a = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static int getMin(long packed) {
        return Math.min(getStart(packed), getEnd(packed));
    }

    public static int getMax(long packed) {
        return Math.max(getStart(packed), getEnd(packed));
    }

    public static boolean isCollapsed(long packed) {
        return getStart(packed) == getEnd(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fl1 && ((fl1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart(a) + ", " + getEnd(a) + ')';
    }
}
