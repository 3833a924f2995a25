package unnamed;

import java.util.Iterator;

public final class ZippedIterable implements IterableSource {
    public final IterableSource source;
    public final UnaryFunction start;
    public final UnaryFunction end;

    public ZippedIterable(IterableSource source, UnaryFunction start, UnaryFunction end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Iterator iterator() {
        // Every call returns a new FileIterator bound to this instance.
        return new FileIterator(this);
    }
}
