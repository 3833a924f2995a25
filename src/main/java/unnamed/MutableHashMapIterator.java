/*
 * Iterates a mutable persistent-hash-map builder and supports removal. next checks the builder's
 * modification count and records the key it returns. remove deletes that key through the builder,
 * then, if elements remain, re-seeks the trie path to the key that was about to be returned, so
 * iteration continues from the same place after the trie has changed. The stored modification
 * count is then refreshed so the iterator's own removals do not trip the check.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class MutableHashMapIterator extends PersistentHashMapBaseIterator {
    /**
     * Key returned by the latest next; cleared after remove.
     */
    public Object lastKey;
    /**
     * Set by next and cleared by remove, so calling remove twice without a next throws
     * IllegalStateException.
     */
    public boolean canRemove;
    public final PersistentHashMapBuilder builder;
    public int expectedModCount;

    public MutableHashMapIterator(PersistentHashMapBuilder builder, TrieNodeBaseIterator[] iterators) {
        super(builder.getNode$runtime_release(), iterators);
        this.builder = builder;
        expectedModCount = builder.getModCount$runtime_release();
    }

    // moves the iterator path so that it points at the given key
    public final void seekKey(int hash, TrieNode node, Object key, int shift) {
        // Each trie level consumes 5 hash bits. Once the level passes 30 bits, the node's buffer
        // is scanned linearly for an equal key, and the key must be present because the loop has
        // no other exit.
        int step = shift * 5;
        TrieNodeBaseIterator[] path = getPath();
        if (step > 30) {
            TrieNodeBaseIterator arrayIterator = path[shift];
            Object[] data = node.getBuffer$runtime_release();
            arrayIterator.reset(data, data.length, 0);
            while (true) {
                TrieNodeBaseIterator current = path[shift];
                if (Intrinsics.areEqual(current.currentKey(), key)) {
                    break;
                }
                path[shift].moveToNextKey();
            }
            setPathLastIndex(shift);
            return;
        }
        // Selects this level's 5-bit hash segment. For example, a segment value of 3 gives bitmap
        // bit 8.
        int bitmap = 1 << ComposeNodeSetter.indexSegment(hash, step);
        if (node.hasEntryAt$runtime_release(bitmap)) {
            int index = node.entryKeyIndex$runtime_release(bitmap);
            // Entries fill the first entryCount() * 2 buffer slots, and child nodes come
            // after them.
            path[shift].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2, index);
            setPathLastIndex(shift);
            return;
        }
        // The key lives in a child node: this level's iterator is pointed at the child's index and
        // the search continues one level deeper.
        int childIndex = node.nodeIndex$runtime_release(bitmap);
        TrieNode childNode = node.nodeAtIndex$runtime_release(childIndex);
        path[shift].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2, childIndex);
        seekKey(hash, childNode, key, shift + 1);
    }

    @Override
    public final Object next() {
        // Fails fast if the builder was changed by anything other than this iterator.
        if (builder.getModCount$runtime_release() != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasNext()) {
            // The key is captured before super.next advances the path.
            TrieNodeBaseIterator current = getPath()[getPathLastIndex()];
            lastKey = current.currentKey();
            canRemove = true;
            return super.next();
        }
        Logger.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // While elements remain, the upcoming key is read before the removal, because removing can
        // restructure the trie and invalidate the path. seekKey then rebuilds the path from the
        // new root.
        boolean hasMore = hasNext();
        PersistentHashMapBuilder builder = this.builder;
        if (hasMore) {
            if (!hasMore) {
                Logger.noSuchElement();
                return;
            }
            TrieNodeBaseIterator current = getPath()[getPathLastIndex()];
            Object key = current.currentKey();
            Object lastKey = this.lastKey;
            TypeIntrinsics.asMutableMap(builder).remove(lastKey);
            // A null key hashes to 0, matching the map's handling of null keys.
            seekKey(key != null ? key.hashCode() : 0, builder.getNode$runtime_release(), key, 0);
        } else {
            Object lastKey = this.lastKey;
            TypeIntrinsics.asMutableMap(builder).remove(lastKey);
        }
        this.lastKey = null;
        canRemove = false;
        // Resynced so the iterator's own removal does not make the next call to next throw.
        expectedModCount = builder.getModCount$runtime_release();
    }
}
