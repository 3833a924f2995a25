/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (also ItemListScope, ListScope),
 * the LazyListScope a lazy list's content fills: its intervals, each a count of items with their
 * key, content type and item content.
 */
package unnamed;

public class FormBuilder {
    public final IntervalList intervals = new IntervalList();
}
