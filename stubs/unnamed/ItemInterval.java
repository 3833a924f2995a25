/*
 * Stand-in for foundation's LazyListInterval: one items(...) call of a LazyListScope, with its key and
 * content-type functions (Function1 of the index, or null) and its item content (a composable
 * Function4 of LazyItemScope, index, Composer and changed flags). A lazy list stand-in composes every
 * item through getItem().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public ItemInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    public Function1 getKey() {
        return (Function1) key;
    }

    public Function1 getType() {
        return (Function1) type;
    }

    public Function4 getItem() {
        return (Function4) item;
    }
}
