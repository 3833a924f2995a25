/*
 * Supplies the shared read-only operations of an immutable list whose modifying methods return new
 * lists. Subclasses provide indexOf, listIterator, builder and the with-methods, and bulk addition
 * goes through a mutable builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public abstract class PersistentList extends BaseList {
    public abstract PersistentList withElementAt(int index, Object value);

    public abstract PersistentList withAdded(Object element);

    @Override
    public final boolean contains(Object element) {
        // Membership depends on indexOf returning -1 when the element is absent.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained trivially; otherwise every element must pass contains,
        // and the first failure returns false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public PersistentList withAllAdded(Collection source) {
        // Bulk addition copies into a builder and builds once instead of producing a new list for
        // each element.
        ListBuilder sink = builder();
        sink.addAll(source);
        return sink.build();
    }

    public abstract ListBuilder builder();

    public abstract PersistentList withRemoved(Function1 predicate);

    public abstract PersistentList withRemovedAt(int index);

    public abstract PersistentList withInsertedAt(int index, Object value);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list together with the bounds instead of copying its elements.
        return new SubListView(this, fromIndex, toIndex);
    }

    public PersistentList() {
        super(0);
    }
}
