/*
 * Stand-in for androidx.collection's internal ContainerHelpers.binarySearch over sorted long keys:
 * the index of the key, or the bitwise complement of where it would be inserted.
 */
package unnamed;

public final class SparseSearch {
    private SparseSearch() {
    }

    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
