/*
 * Stand-in for a packed pair of ints (IntSize/TextRange-like): first in the high 32 bits, second in the
 * low 32 bits.
 */
package unnamed;

public final class OffsetPair {
    public final int first;
    public final int second;

    public OffsetPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public long getPackedValue() {
        return (long) first << 32 | second & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetPair && ((OffsetPair) other).first == first && ((OffsetPair) other).second == second;
    }

    @Override
    public int hashCode() {
        return 31 * first + second;
    }
}
