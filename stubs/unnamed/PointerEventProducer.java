/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer: turns a pointer input
 * event into the changes of its pointers. No pointer input reaches the stand-in tree, so it finds no
 * changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEvent;

public final class PointerEventProducer {
    public DiffResult diffNodes(PointerInputEvent event, ComposeHostView view) {
        return new DiffResult(new HitList(), false);
    }
}
