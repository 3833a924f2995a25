/*
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope
 * implementation): the intervals the grid's content adds.
 */
package unnamed;

public class GridScope {
    public final IntervalList intervals = new IntervalList();
}
