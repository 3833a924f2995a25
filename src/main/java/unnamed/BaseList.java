/*
 * Read-only List base built on Kotlin's AbstractCollection. Subclasses supply the size and element
 * access, and this class derives equality, hashing, searching, iteration and sub-list views from
 * them. Every mutating List method here throws UnsupportedOperationException. Iteration goes
 * through BaseIterator and BaseListIterator, and subList goes through SubListView, each
 * constructed over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseList extends AbstractCollection implements List {
    public BaseList() {
    }

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Matches any List with the same size and pairwise-equal elements in order. The size check
     * comes first, so the loop can call it.next() without running past the end of the other list.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the List contract formula, starting at 1: for [a, null] the result is 31*(31*1 +
     * a.hashCode()) + 0.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Scans from the front and returns the first matching index, or -1 when absent, including
        // on an empty list.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new BaseIterator(this);
    }

    public int lastIndexOf(Object obj) {
        // Walks backwards from the end. After previous() matches, nextIndex() equals the matched
        // element's index, so [x, y, x] searched for x gives 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new BaseListIterator(this, 0);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new BaseListIterator(this, index);
    }

    public BaseList(int ignored) {
    }
}
