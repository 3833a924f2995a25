/*
 * Set view over a PersistentHashMapBuilder, with kind choosing what it shows: 0 exposes entries
 * and any other value exposes keys. Reads, removal and clear go straight to the builder on every
 * call, so the view reflects the map's current contents. Adding is never supported, and both kinds
 * report the map's size.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

public final class MapViewCollection extends AbstractMutableSet {
    public final PersistentHashMapBuilder map;
    public final int kind;

    public MapViewCollection(int kind, PersistentHashMapBuilder map) {
        super();
        this.kind = kind;
        this.map = map;
    }

    public final boolean add(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Both kinds refuse insertion; new entries can only enter through the map itself.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void clear() {
        int i = kind;
        switch (i) {
            case 0:
                // Clearing either view empties the whole backing map.
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                // Objects that are not Map.Entry are never contained in the entry view.
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Map map = this.map;
                    Object value = map.get(key);
                    // A non-null stored value must equal the entry's value. A null value counts
                    // only if the key is present, so with {k=null} the entry (k, null) matches,
                    // but (j, null) with j absent does not.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                // Membership in the key view is plain key presence, so a key mapped to null still
                // counts as contained.
                return ((Map) map).containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = kind;
        switch (i) {
            case 0:
                return new PersistentHashMapBuilderEntriesIterator(this.map);
            default:
                // The builder's base iterator receives an array of 8 trie iterators, and each slot
                // is given its own TrieNodeKeysIterator.
                TrieNodeBaseIterator[] chunkArr = new TrieNodeBaseIterator[8];
                for (int index = 0; index < 8; index++) {
                    chunkArr[index] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(this.map, chunkArr);
        }
    }

    public final boolean remove(Object obj) {
        boolean removed;

        int i = this.kind;
        switch (i) {
            case 0:
                removed = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Removes the entry only when both key and value match, using the two-argument
                    // Map.remove.
                    removed = this.map.remove(entry.getKey(), entry.getValue());
                }
                return removed;
            default:
                Map map = this.map;
                removed = false;
                // Checking containsKey before remove lets the result report presence even when the
                // removed value was null, which remove's own return value cannot show.
                if (map.containsKey(obj)) {
                    map.remove(obj);
                    removed = true;
                }
                return removed;
        }
    }

    @Override
    public final int getSize() {
        int i = kind;
        switch (i) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
