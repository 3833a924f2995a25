/*
 * Stand-in for androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1: the modifier
 * element through which the drag-and-drop manager's root node joins the owner's modifier chain. The
 * real class takes the real manager, which Java cannot implement (mangled members); this one keeps
 * the app's manager. Nothing is dragged in the stand-in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AndroidDragAndDropManager$modifier$1 implements Modifier.Element {
    public final DragDropManager manager;

    public AndroidDragAndDropManager$modifier$1(DragDropManager manager) {
        this.manager = manager;
    }
}
