/*
 * Stand-in for an unidentified library range of two int bounds, which a merged lambda
 * (ConverterByKindLibraryCopies kind 13) prints as "[start, end)".
 */
package unnamed;

public final class HalfOpenRange {
    public final int start;
    public final int end;

    public HalfOpenRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
