/*
 * Stand-in for the R8-merged holder of kotlinx.coroutines' CLOSED marker of its concurrent linked list
 * (private there): the value a SegmentOrClosed holds in place of a segment once the list is closed, as
 * MeasureUiUtilsLibraryCopies (asSegmentOrNull, isUnset) reads it.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ObjectsUtil {
    public static final Object unset = new Symbol("CLOSED");

    private ObjectsUtil() {
    }
}
