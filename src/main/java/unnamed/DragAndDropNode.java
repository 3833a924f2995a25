/*
 * Abstract drag-and-drop node with a child list, a copy operation and callbacks for enter and exit
 * that each return a boolean.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DragAndDropNode {
    public ArrayList children;

    public abstract DragAndDropNode copy();

    public abstract boolean handleEntered(DragEventInfo dragEvent);

    public abstract boolean handleExited(DragEventInfo dragEvent);
}
