/*
 * Stand-in for the index lambda LazyListScope.items builds from a per-item lambda: index -> the
 * per-item lambda applied to items[index].
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemsFactory implements Function1<Object, Object> {
    public final int kind;
    public final Function1 perItem;
    public final List items;

    public ItemsFactory(int kind, Function1 perItem, List items) {
        this.kind = kind;
        this.perItem = perItem;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return perItem.invoke(items.get(((Number) index).intValue()));
    }
}
