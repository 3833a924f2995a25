/*
 * Single-method interface that maps a source object to a result, with a Continuation argument for
 * coroutine-style calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Object source, Continuation continuation);
}
