/*
 * Base for a list view whose size comes from the subclass's count(), so behaviour AbstractList and
 * AbstractCollection derive from size(), such as iteration bounds and isEmpty, follows that count.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractIndexedList extends AbstractList implements List, KMutableList {
    public AbstractIndexedList() {
    }

    /**
     * Must not be negative; size() returns it unchanged.
     */
    public abstract int count();

    public abstract Object getAt(int i);

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return count();
    }

    public AbstractIndexedList(int i) {
    }
}
