/*
 * Set view over a MapBuilder's keys. iterator and size read the map directly, and AbstractSet
 * derives contains and other queries from that iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.collections.builders.MapBuilder;

public final class KeySetView extends AbstractSet<Object> {
    public final MapBuilder map;

    public KeySetView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new MapBuilder.KeysItr(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
