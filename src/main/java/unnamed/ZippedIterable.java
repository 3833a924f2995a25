/*
 * Lazy sequence holding a source sequence and two functions; each iterator call returns a new
 * FileIterator built from this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ZippedIterable implements Sequence {
    public final Sequence source;
    public final Function1 start;
    public final Function1 end;

    public ZippedIterable(Sequence source, Function1 start, Function1 end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Iterator iterator() {
        return new FileIterator(this);
    }
}
