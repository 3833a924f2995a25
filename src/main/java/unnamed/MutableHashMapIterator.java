package unnamed;

import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removing iterator over a HashMapBuilder. It fails fast when the builder's modCount moves away
 * from the value it expects.
 */
public class MutableHashMapIterator extends HashMapIteratorBase {
    public Object lastKey;
    public boolean canRemove;
    public final HashMapBuilder builder;
    public int expectedModCount;

    public MutableHashMapIterator(HashMapBuilder builder, NodeIterator[] iterators) {
        super(builder.node, iterators);
        this.builder = builder;
        expectedModCount = builder.modCount;
    }

    // moves the iterator path so that it points at the given key
    public final void seekKey(int hash, HashTable node, Object key, int shift) {
        // Each level uses 5 hash bits. Past 30 bits (shift 7, step 35) the node is a collision
        // node, searched linearly.
        int step = shift * 5;
        NodeIterator[] path = this.path;
        if (step > 30) {
            NodeIterator arrayIterator = path[shift];
            Object[] data = node.buffer;
            arrayIterator.reset(data, data.length, 0);
            while (true) {
                NodeIterator current = path[shift];
                if (Intrinsics.areEqual(current.buffer[current.index], key)) {
                    break;
                }
                // Keys and values alternate in the buffer, hence the step of 2. The loop assumes
                // the key is present.
                path[shift].index += 2;
            }
            this.pathLastIndex = shift;
            return;
        }
        int bitmap = 1 << ComposeNodeSetter.indexSegment(hash, step);
        if (node.hasEntryAt(bitmap)) {
            int index = node.entryKeyIndex(bitmap);
            // Entries fill the first bitCount(dataMap) * 2 buffer slots, and child nodes come
            // after them.
            path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, index);
            this.pathLastIndex = shift;
            return;
        }
        int childIndex = node.nodeIndex(bitmap);
        HashTable childNode = node.nodeAtIndex(childIndex);
        path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, childIndex);
        // Recursion sets one path level per trie depth until the key's entry is reached.
        seekKey(hash, childNode, key, shift + 1);
    }

    @Override
    public final Object next() {
        if (builder.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasMore) {
            NodeIterator current = path[pathLastIndex];
            // Records the key about to be returned so that remove knows what to delete.
            lastKey = current.buffer[current.index];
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
        boolean hasMore = this.hasMore;
        HashMapBuilder builder = this.builder;
        // Removal can restructure the trie, so the path is re-sought to the next key, which was
        // captured before the removal.
        if (hasMore) {
            if (!hasMore) {
                Logger.noSuchElement();
                return;
            }
            NodeIterator current = path[pathLastIndex];
            Object key = current.buffer[current.index];
            Object lastKey = this.lastKey;
            CollectionUtils.asMutableMap(builder).remove(lastKey);
            seekKey(key != null ? key.hashCode() : 0, builder.node, key, 0);
        } else {
            Object lastKey = this.lastKey;
            CollectionUtils.asMutableMap(builder).remove(lastKey);
        }
        this.lastKey = null;
        canRemove = false;
        // Resyncs so this iterator's own removal does not trigger the concurrent modification
        // check.
        expectedModCount = builder.modCount;
    }
}
