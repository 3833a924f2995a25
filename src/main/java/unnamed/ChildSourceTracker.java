/*
 * Searches a DragAndDropNode's child tree for a given source object, descending into nested nodes
 * and matching anchors by identity.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import java.util.ArrayList;

public final class ChildSourceTracker {
    public final ArrayList childSources = new ArrayList();

    public ChildSourceTracker(Object o) {
    }

    public final boolean containsSource(DragAndDropNode u, Object obj) {
        ArrayList arrayList = u.children;
        // A node with no child list reports true.
        if (arrayList == null) {
            return true;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object child = arrayList.get(i);
            if (child instanceof Anchor) {
                if (child != obj) {
                    continue;
                }
            } else {
                if (!(child instanceof DragAndDropNode)) {
                    // Any other child type is logged and ends this node's search with false; a
                    // parent search treats that result as no match and moves on to its next child.
                    Logger.fail(child, "Unexpected child source info ");
                    return false;
                }
                if (!containsSource((DragAndDropNode) child, obj)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    public final void removeSource(DragAndDropNode u, Object obj) {
    }
}
