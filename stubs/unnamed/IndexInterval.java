/*
 * Stand-in for foundation's LazyLayoutBeyondBoundsInfo.Interval: an inclusive range of item indices.
 */
package unnamed;

public final class IndexInterval {
    public final int start;
    public final int end;

    public IndexInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
