package unnamed;

import java.util.Iterator;

/**
 * An iterable source that yields no elements.
 */
public final class EmptyIterable implements IterableSource {
    /**
     * Shared instance. Every iteration returns the same iterator, which has no elements.
     */
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
