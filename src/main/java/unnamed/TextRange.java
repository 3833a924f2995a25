/*
 * Wraps a text range packed into one long, with the first offset in the high 32 bits and the end
 * in the low 32. Static helpers read those halves straight from a raw long. The first offset may
 * exceed the end, which marks the range as reversed; min, max and length ignore that order.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRange {
    public static final int ZERO_INDEX;
    public static final long ZERO;
    public final long packedRange;

    static {
        ZERO_INDEX = 0;
        // ZERO is the empty range at offset 0, packed by Compose's TextRange(0, 0).
        ZERO = TextRangeKt.TextRange(0, 0);
    }

    public TextRange(long j) {
        this.packedRange = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean getCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int getEnd(long j) {
        return (int) (j & 4294967295L);
    }

    public static final int getLength(long j) {
        // For a packed (7, 3), min is 3 and max is 7, so the length is 4 and getReversed is true.
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean getReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String toString(long j) {
        return TextFormat.appendAndBuild(new StringBuilder("TextRange(").append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextRange) {
            long other = ((TextRange) obj).packedRange;
            if (this.packedRange == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return toString(this.packedRange);
    }
}
