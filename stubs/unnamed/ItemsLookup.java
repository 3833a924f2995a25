/*
 * Stand-in for the content-type lambda of LazyListScope.items over a list: index -> null (one content
 * type for all items).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemsLookup implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemsLookup(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
