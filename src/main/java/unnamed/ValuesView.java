package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractCollection;

public final class ValuesView extends AbstractCollection {
    public final CountedMap map;

    public ValuesView(CountedMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        CountedMap map = this.map;
        return map.count;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    /**
     * Every call builds eight fresh value chunks, so two iterators never share chunk state.
     */
    @Override
    public final Iterator iterator() {
        HashTable table = this.map.table;
        BucketChunk[] chunks = new BucketChunk[8];
        for (int i = 0; i < 8; i++) {
            chunks[i] = new ValueBucketChunk(2);
        }
        return new ValueIterator(table, chunks);
    }
}
