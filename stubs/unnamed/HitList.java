/*
 * Stand-in for the pointer change list of the pointer input event processor (a LongSparseArray of
 * PointerInputChange): changes by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitList {
    public final List<TouchPoint> changes = new ArrayList<>();

    public int count() {
        return changes.size();
    }

    public Object getAt(int index) {
        return changes.get(index);
    }
}
