/*
 * Turns each Android view drag event into a DragEventInfo and routes it, by the platform's action
 * code, through one root LinkedNode. On drag start, a visitor is applied to the root and then to
 * its descendants, and it records whether any node accepted the drag. On drag end, a second
 * visitor walks the tree the same way and the set of source nodes is emptied. The other actions
 * update the root's chain of attached nodes. The root, the source set and the modifier are built
 * once in the constructor and shared by every event.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;
import java.util.Iterator;
import kotlin.jvm.internal.Ref;

public final class DragAndDropListener implements View.OnDragListener, DragDropManager {

    public final LinkedNode rootNode;
    public final ArraySet dragSourceNodes;
    /**
     * Built in the constructor with this listener, so the modifier and the listener refer to each
     * other.
     */
    public final AndroidDragAndDropManager$modifier$1 modifier;

    public DragAndDropListener() {
        LinkedNode linkedNode = new LinkedNode();
        linkedNode.sequenceNumber = 0L;
        this.rootNode = linkedNode;
        this.dragSourceNodes = new ArraySet();
        this.modifier = new AndroidDragAndDropManager$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventInfo dragEvent2 = new DragEventInfo(dragEvent);
        int action = dragEvent.getAction();
        // Visitors return this value when the walk should go on into descendants.
        TraverseAction continueTraversal = TraverseAction.ContinueTraversal;
        ArraySet sourceNodes = this.dragSourceNodes;
        LinkedNode linkedNode = this.rootNode;

        switch (action) {
            // The start of a drag; the returned flag tells the platform whether this view wants
            // the rest of the drag's events.
            case 1:
                Ref.BooleanRef accepted = new Ref.BooleanRef();
                StartVisitor startVisitor = new StartVisitor(dragEvent2, linkedNode, accepted);
                // The visitor is applied to the root itself first, and descendants are only walked
                // when the root lets traversal continue.
                if (startVisitor.invoke(linkedNode) == continueTraversal) {
                    TraversableNodeKt.traverseDescendants(linkedNode, startVisitor);
                }
                boolean z = accepted.element;
                sourceNodes.getClass();
                // Every recorded source node unlinks its last link before the result is returned.
                Iterator iterator = sourceNodes.iterator();
                while (iterator.hasNext()) {
                    ((LinkedNode) iterator.next()).unlinkLast();
                }
                return z;

            case 2:
                linkedNode.attach(dragEvent2);
                return false;

            case 3:
                // The drop counts as handled only when the root reports its leftmost node as
                // attached.
                return linkedNode.isLeftmostAttached();

            case 4:
                KindedFunction endVisitor = new KindedFunction(14, dragEvent2);
                if (endVisitor.invoke(linkedNode) == continueTraversal) {
                    TraversableNodeKt.traverseDescendants(linkedNode, endVisitor);
                }
                // The sources are cleared only after the end visitor has walked the tree, so a
                // later drag starts with an empty set.
                sourceNodes.clear();
                return false;

            case 5:
                linkedNode.unlinkFirst();
                return false;

            case 6:
                linkedNode.unlinkAll();
                return false;

            default:
                // Unknown action codes are ignored and report the event as not handled.
                return false;
        }
    }
}
