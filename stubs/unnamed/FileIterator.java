/*
 * Stand-in for the iterator of kotlin-stdlib's FlatteningSequence (its constructor is not visible
 * outside kotlin.sequences), as ZippedIterable, the code's copy of that sequence, builds it: each
 * element of the source is passed to start, its result to end, and the elements of the iterator that
 * end gives are returned in turn.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileIterator implements Iterator {
    private final ZippedIterable owner;
    private final Iterator outer;
    private Iterator inner;

    public FileIterator(ZippedIterable owner) {
        this.owner = owner;
        this.outer = owner.source.iterator();
    }

    private boolean advance() {
        while (inner == null || !inner.hasNext()) {
            if (!outer.hasNext()) {
                inner = null;
                return false;
            }
            inner = (Iterator) owner.end.invoke(owner.start.invoke(outer.next()));
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public Object next() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        return inner.next();
    }
}
