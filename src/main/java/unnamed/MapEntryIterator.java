/*
 * Walks the buffer of a persistent hash map builder's trie node, returning each key and its value
 * as an ObjectPair2 tied to the builder's entries iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class MapEntryIterator extends TrieNodeBaseIterator {
    public final PersistentHashMapBuilderEntriesIterator map;

    public MapEntryIterator(PersistentHashMapBuilderEntriesIterator pairMap) {
        this.map = pairMap;
    }

    // keys and values are stored interleaved, so each entry takes two slots
    @Override
    public final Object next() {
        // index points at a key: from index 4 this yields buffer[4] and buffer[5] and leaves index
        // at 6.
        int i = getIndex();
        setIndex(i + 2);
        Object[] array = getBuffer();
        return new ObjectPair2(this.map, array[i], array[i + 1]);
    }
}
