package unnamed;

public final class MapEntryIterator extends ArrayIterator {
    public final PairMap map;

    public MapEntryIterator(PairMap pairMap) {
        this.map = pairMap;
    }

    // keys and values are stored interleaved, so each entry takes two slots
    @Override
    public final Object next() {
        int i = this.position;
        // Position 4 yields key array[4] and value array[5], then moves to 6.
        this.position = i + 2;
        Object[] array = this.array;
        return new ObjectPair2(this.map, array[i], array[i + 1]);
    }
}
