/*
 * Stand-in for an R8-merged lambda of LazyListScope.items(list, contentType...): the content type of
 * the item at an index, null (the default contentType) for every item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object items;

    public ItemTypeLambda(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
