package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Live view of a BackingMap's keys. size reads the map's count on each call.
 */
public final class KeySetView extends AbstractSet<Object> {
    public final BackingMap map;

    public KeySetView(BackingMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
