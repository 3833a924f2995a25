/*
 * Stand-in for LazyLayoutItemContentFactory.CachedItemContent of foundation's lazy layout: the cached
 * composable content of one item (its index, key and content-type argument).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SubcomposeSlot {
    public final SubcomposeCache owner;
    public final int index;
    public final Object key;
    public final Object argument;
    public ComposableLambdaImpl content;

    public SubcomposeSlot(SubcomposeCache owner, int index, Object key, Object argument) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.argument = argument;
    }
}
