/*
 * Min-heap of long keys that hands out stable int handles. keys and indices run parallel by heap
 * position, and indices names the handle stored at each position. links maps each live handle to
 * its position and each free handle to the next free one, with freeHead as the first free handle.
 * insert and swap update all three arrays so that handle and position keep pointing at each other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class LongHeap {
    public int size;
    public int freeHead;
    public Object keys;
    public Object indices;
    public Object links;

    /**
     * All three arrays must already be allocated with nonzero length, since growth only doubles
     * them. Returns the handle of the new key.
     */
    public int insert(long key) {
        int required = this.size + 1;
        long[] keys = (long[]) this.keys;
        int capacity = keys.length;
        if (required > capacity) {
            // Example: with four keys stored, inserting a fifth doubles keys and indices to 8.
            int newCapacity = capacity * 2;
            long[] newKeys = new long[newCapacity];
            int[] newIndices = new int[newCapacity];
            ArraysKt.copyInto(keys, newKeys, 0, 0, keys.length);
            ArraysKt.copyInto((int[]) this.indices, newIndices, 0, 0, ((int[]) this.indices).length);
            this.keys = newKeys;
            this.indices = newIndices;
        }
        int position = this.size;
        this.size = position + 1;
        int linkCount = ((int[]) this.links).length;
        if (this.freeHead >= linkCount) {
            int newCount = linkCount * 2;
            int[] newLinks = new int[newCount];
            // Chain every slot to the next one to form the free list
            for (int slot = 0; slot < newCount; slot = newLinks[slot] = slot + 1) {}
            // Overwrites the first part with the old links, which keeps the existing free chain.
            // Each new slot still points to its successor and the last points to newCount; growing
            // from 4 to 8 chains slots 4 through 7 and leaves slot 7 at 8.
            ArraysKt.copyInto((int[]) this.links, newLinks, 0, 0, ((int[]) this.links).length);
            this.links = newLinks;
        }
        int handle = this.freeHead;
        int[] links = (int[]) this.links;
        this.freeHead = links[handle];
        long[] heapKeys = (long[]) this.keys;
        heapKeys[position] = key;
        ((int[]) this.indices)[position] = handle;
        links[handle] = position;
        int parent;
        // Sift up until the parent is not larger
        for (; position > 0; position = parent) {
            // The parent of position p is (p+1)/2-1, so 5 maps to 2 and 2 maps to 0.
            parent = (position + 1 >> 1) - 1;
            // Signed comparison. An equal key stops the climb, so a new key stays below earlier
            // equal ones.
            if (Intrinsics.compare(heapKeys[parent], key) <= 0) {
                break;
            }
            swap(parent, position);
        }
        return handle;
    }

    public void swap(int first, int second) {
        long[] keys = (long[]) this.keys;
        int[] indices = (int[]) this.indices;
        int[] links = (int[]) this.links;
        long key = keys[first];
        keys[first] = keys[second];
        keys[second] = key;
        int firstHandle = indices[first];
        int secondHandle = indices[first] = indices[second];
        indices[second] = firstHandle;
        links[secondHandle] = first;
        links[firstHandle] = second;
    }
}
