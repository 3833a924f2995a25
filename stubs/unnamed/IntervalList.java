/*
 * Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList: the intervals of a lazy
 * layout's items, each a run of size items sharing one value (its key, type and content lambdas).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntervalList {
    public final List<Interval> intervals = new ArrayList<>();
    private int size;

    public void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        intervals.add(new Interval(this.size, size, value));
        this.size += size;
    }

    /** The total item count. */
    public int getSize() {
        return size;
    }

    /** One interval: items startIndex until startIndex + size. */
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
