/*
 * Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (also FocusController, FocusControllerImpl,
 * FocusOwnerState): the focus owner of a ComposeHostView. The stand-in tree has no focus targets, so a
 * search finds none and focus does not move.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public class FocusOwnerImpl {
    /** The active focus target node; none. */
    public Object activeTarget;

    /** focusSearch(direction, focusedRect, onFound): whether a target was found; none is. */
    public Boolean search(int direction, Rect focusedRect, Function1 onFound) {
        return Boolean.FALSE;
    }

    /** moveFocus(direction): nothing takes focus. */
    public boolean moveFocus(int direction, boolean forced, boolean refreshFocusEvents) {
        return false;
    }

    public void clearFocus(boolean force) {
    }
}
