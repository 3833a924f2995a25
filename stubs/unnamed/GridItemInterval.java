/*
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval: the key, span, content-type
 * and item-content lambdas of a run of grid items.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GridItemInterval implements te0 {
    public final Function1 key;
    public final Object span;
    public final Function1 type;
    /** The item content, a composable lambda of (scope, index, composer, changed). */
    public final Object item;

    public GridItemInterval(Function1 key, Object span, Function1 type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }

    @Override
    public Function1 a() {
        return type;
    }

    @Override
    public Function1 getKey() {
        return key;
    }
}
