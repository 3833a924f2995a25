/*
 * Stand-in for an R8-merged lambda of LazyListScope.items(list, key...): given an item index, applies
 * the captured function to that item of the list (or returns null when the function is not a
 * Function1), as items' key-by-index lambda does.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object function;
    public final Object items;

    public ItemKeyLambda(int kind, Object function, Object items) {
        this.kind = kind;
        this.function = function;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (!(function instanceof Function1) || !(items instanceof List)) {
            return null;
        }
        return ((Function1) function).invoke(((List) items).get(((Number) index).intValue()));
    }
}
