/*
 * Small set of long values kept unordered in a long[] with a separate live count, so contains and
 * remove scan linearly and add grows the array when needed. The elements field also holds a
 * MutableIntObjectMap in some setups: the no-argument constructor stores one there and addNode
 * puts entries into it. add, contains and remove treat the same field as a long[].
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class LongArraySet {
    public int size;

    public Object elements;

    public LongArraySet(TrieNode hashTable, int size) {
        this.elements = hashTable;
        this.size = size;
    }

    public LongArraySet() {
        this.size = 300;
        IntObjectMap emptyTable = IntObjectMapKt.emptyIntObjectMap();
        this.elements = new MutableIntObjectMap();
    }

    public LongArraySet(int unused) {
    }

    public final void add(long value) {
        if (contains(value)) {
            return;
        }
        int count = this.size;
        long[] elements = (long[]) this.elements;
        if (count >= elements.length) {
            // Growth example: a full 4-slot array becomes max(5, 8) = 8 slots, and an empty array
            // grows to 1.
            elements = Arrays.copyOf(elements, Math.max(count + 1, elements.length * 2));
            this.elements = elements;
        }
        elements[count] = value;
        if (count >= this.size) {
            this.size = count + 1;
        }
    }

    public final SetNode addNode(Float f, int index) {
        SetNode symbolNode = new SetNode(f, NodeDefaults.DEFAULT);
        ((MutableIntObjectMap) this.elements).put(index, symbolNode);
        return symbolNode;
    }

    public final boolean contains(long value) {
        int count = this.size;
        // Only slots below size are live; slots past it may hold stale values.
        for (int index = 0; index < count; index++) {
            if (((long[]) this.elements)[index] == value) {
                return true;
            }
        }
        return false;
    }

    public final void remove(long value) {
        int count = this.size;
        int found = 0;
        while (true) {
            if (found >= count) {
                found = -1;
                break;
            } else if (value == ((long[]) this.elements)[found]) {
                break;
            } else {
                found++;
            }
        }
        if (found == -1) {
            return;
        }
        // Shift the following values one slot to the left.
        for (int index = found; index < this.size - 1; index++) {
            long[] values = (long[]) this.elements;
            values[index] = values[index + 1];
        }
        this.size--;
    }
}
