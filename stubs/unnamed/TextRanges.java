/*
 * Stand-in for androidx.compose.ui.text.TextRange's accessors of the packed range (start << 32 | end).
 */
package unnamed;

public final class TextRanges {
    /**
     * Negative start or end values are packed as given with no check, unlike Compose's TextRange
     * constructor, which throws.
     */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean getReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    private TextRanges() {
    }
}
