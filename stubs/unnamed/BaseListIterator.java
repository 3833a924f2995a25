/*
 * Stand-in for kotlin-stdlib's AbstractList.ListIteratorImpl (an inner class of AbstractList, which
 * BaseList, the code's copy of that list, does not extend): a read-only list iterator starting at an
 * index.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class BaseListIterator extends BaseIterator implements ListIterator {
    public BaseListIterator(List list, int index) {
        super(list);
        ColorTokens.checkRange(index, index, list.size());
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
