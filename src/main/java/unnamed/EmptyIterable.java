/*
 * A Kotlin Sequence singleton whose iterator is always the shared empty iterator, so any iteration
 * over it ends immediately.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/**
 * An iterable source that yields no elements.
 */
public final class EmptyIterable implements Sequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
