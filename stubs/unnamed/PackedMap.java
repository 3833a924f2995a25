/*
 * Stand-in for the Compose runtime's persistent map node that MiscUtils.EMPTY_PERSISTENT_MAP builds
 * empty (a bit map, its packed entries and values). Nothing reads the constant, so the stand-in only
 * keeps the three parts.
 */
package unnamed;

public final class PackedMap {
    public final int bitmap;
    public final long[] keys;
    public final Object[] values;

    public PackedMap(int bitmap, long[] keys, Object[] values) {
        this.bitmap = bitmap;
        this.keys = keys;
        this.values = values;
    }
}
