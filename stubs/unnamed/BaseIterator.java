/*
 * Stand-in for kotlin-stdlib's AbstractList.IteratorImpl (an inner class of AbstractList, which
 * BaseList, the code's copy of that list, does not extend): walks a read-only list by index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BaseIterator implements Iterator {
    protected final List list;
    protected int index;

    public BaseIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
