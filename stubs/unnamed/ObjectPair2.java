/*
 * Stands in for the entry of the runtime's persistent hash map builder (kotlinx.collections.immutable's
 * MutableMapEntry, package-private in the served runtime) as MapEntryIterator builds it: the key and value
 * that a builder's entries iterator has reached; setting its value writes it into the builder through
 * that iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import java.util.Map;

public final class ObjectPair2 implements Map.Entry {
    private final PersistentHashMapBuilderEntriesIterator iterator;
    private final Object key;
    private Object value;

    public ObjectPair2(PersistentHashMapBuilderEntriesIterator iterator, Object key, Object value) {
        this.iterator = iterator;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        iterator.setValue(key, newValue);
        return old;
    }
}
