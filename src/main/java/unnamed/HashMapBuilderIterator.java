/*
 * Iterator over a PersistentHashMapBuilder that passes the builder and its array of trie-node
 * iterators to MutableHashMapIterator and adds no behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
public final class HashMapBuilderIterator extends MutableHashMapIterator {
    public HashMapBuilderIterator(PersistentHashMapBuilder builder, TrieNodeBaseIterator[] iterators) {
        super(builder, iterators);
    }
}
