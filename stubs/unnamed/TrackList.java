/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the changed pointers and the event
 * type (PointerEventType as an int: 1 press, 2 release, 3 move, 4 enter, 5 exit); EMPTY is
 * EmptyPointerEvent. No pointer events are dispatched by the stand-in tree.
 */
package unnamed;

import java.util.List;

public class TrackList {
    /** EmptyPointerEvent: no changes. */
    public static final TrackList EMPTY = new TrackList(java.util.Collections.emptyList(), null);

    public final List changes;
    public int type;

    public TrackList(List changes, Object internalPointerEvent) {
        this.changes = changes;
    }
}
