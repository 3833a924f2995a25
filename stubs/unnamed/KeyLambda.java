/*
 * Stand-in for the key lambda of lazy items(list, key) (index to key): the user's key lambda applied
 * to the item at the index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object key;
    public final List list;

    public KeyLambda(int kind, Object key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        Object item = list.get(((Number) index).intValue());
        return key instanceof Function1 ? ((Function1) key).invoke(item) : item;
    }
}
