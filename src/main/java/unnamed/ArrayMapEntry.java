/*
 * Presents one slot of a BackingMap as a mutable Map.Entry, reading the key and value straight
 * from the map's keys and values arrays at a fixed index. The entry records the map's modCount
 * when it is created. getKey, getValue and setValue compare the map's current modCount against
 * that record first, so the entry goes stale as soon as the counter moves. equals, hashCode and
 * toString go through getKey and getValue, so they throw under the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, KMutableMap.Entry {
    public final int expectedModCount;
    public final int index;
    public final BackingMap map;

    public ArrayMapEntry(BackingMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot compared by checkModification; the entry never refreshes it, so after any
        // change to map.modCount a new entry has to be obtained.
        this.expectedModCount = map.modCount;
    }

    public final void checkModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkModification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkModification();
        Object[] objArr = this.map.values;
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        // Follows the Map.Entry contract of key hash XOR value hash, with 0 for null, so an entry
        // whose key and value are both null hashes to 0.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // The staleness check runs before the map's own checkMutable, so a stale entry throws
        // ConcurrentModificationException even on a map that rejects writes.
        checkModification();
        BackingMap map = this.map;
        map.checkMutable();
        Object[] values = map.values;
        if (values == null) {
            // the value array is created lazily with the key array's capacity
            int length = map.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            map.values = values;
        }
        int i = this.index;
        // Returns the replaced value, which is null when the values array was created just above.
        Object v = values[i];
        values[i] = newValue;
        return v;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
