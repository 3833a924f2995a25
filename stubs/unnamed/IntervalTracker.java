/*
 * Stand-in for foundation's LazyLayoutBeyondBoundsInfo: the intervals of items a lazy list keeps
 * composed beyond its visible bounds.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class IntervalTracker {
    public final MutableVector intervals = new MutableVector(new IndexInterval[16], 0);

    public boolean hasIntervals() {
        return intervals.getSize() != 0;
    }
}
