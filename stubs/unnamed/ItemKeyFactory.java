/*
 * Stand-in for the default per-item lambda of LazyListScope.items (item -> null: no key or content
 * type of its own).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemKeyFactory implements Function1<Object, Object> {
    public final int kind;

    public ItemKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
