/*
 * Stand-in for LazyGridIntervalContent's DefaultSpan lambda: every item spans one cell (a
 * GridItemSpan packed as a long).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GridSpanLambdas implements Function2<Object, Object, Object> {
    public static final GridSpanLambdas DEFAULT_SPAN = new GridSpanLambdas();

    @Override
    public Object invoke(Object scope, Object index) {
        return 1L;
    }

    private GridSpanLambdas() {
    }
}
