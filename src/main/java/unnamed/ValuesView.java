/*
 * Presents the values of a persistent hash map as a read-only collection. Size and membership
 * queries are delegated to the map, and iteration walks the map's trie of nodes.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import java.util.Iterator;
import kotlin.collections.AbstractCollection;

public final class ValuesView extends AbstractCollection {
    public final PersistentHashMap map;

    public ValuesView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        PersistentHashMap map = this.map;
        return map.size();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        TrieNode table = this.map.getNode$runtime_release();
        // The base iterator receives one values iterator for each trie depth it can descend to.
        // All eight are created up front, and each yields the values of the node it is positioned
        // on.
        TrieNodeBaseIterator[] chunks = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            chunks[i] = new TrieNodeValuesIterator();
        }
        return new PersistentHashMapBaseIterator(table, chunks) { };
    }
}
