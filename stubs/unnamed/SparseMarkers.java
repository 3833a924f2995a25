/*
 * Stand-in for the private DELETED marker of androidx.collection.LongSparseArray: a removed entry
 * keeps its key with this value until the map is compacted.
 */
package unnamed;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
