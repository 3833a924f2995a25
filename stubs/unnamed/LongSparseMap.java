/*
 * Stand-in for androidx.collection.LongSparseArray, whose sorted keys, values, size and garbage
 * flag SettingsStore's pointer-event part reads directly (internal in the real class). Removed
 * entries hold SparseMarkers.DELETED until put compacts them.
 */
package unnamed;

import java.util.Arrays;

/**
 * Keeps long keys sorted for binary search: put overwrites a matching key, reuses a DELETED slot,
 * or compacts and shifts to insert, as the library's put does.
 */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int count;
    public boolean garbage;

    public LongSparseMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public void put(long key, Object value) {
        int index = SparseSearch.binarySearch(keys, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < count && values[index] == SparseMarkers.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && count >= keys.length) {
            compact();
            index = ~SparseSearch.binarySearch(keys, count, key);
        }
        if (count >= keys.length) {
            // Here capacity doubles with a floor of 4, so a full capacity of 3 grows to 6; the
            // library instead sizes the new arrays with idealLongArraySize(count + 1).
            int grown = Math.max(count * 2, 4);
            keys = Arrays.copyOf(keys, grown);
            values = Arrays.copyOf(values, grown);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != SparseMarkers.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        garbage = false;
    }
}
