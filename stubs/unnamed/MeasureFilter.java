/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (also PrefetchState):
 * schedules items to be composed ahead. The stand-in composes every item at once, so nothing is
 * prefetched.
 */
package unnamed;

public class MeasureFilter {
    public MeasureFilter() {
    }
}
