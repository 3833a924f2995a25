/*
 * Stand-in for the drag-and-drop start visitor of AndroidDragAndDropManager (the lambda that offers a
 * started drag to each DragAndDropNode). Nothing accepts a drag in the stand-in; traversal continues.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StartVisitor implements Function1<Object, Object> {
    public final DragEventInfo event;
    public final Object rootNode;
    public final Ref.BooleanRef accepted;

    public StartVisitor(DragEventInfo event, Object rootNode, Ref.BooleanRef accepted) {
        this.event = event;
        this.rootNode = rootNode;
        this.accepted = accepted;
    }

    @Override
    public Object invoke(Object node) {
        return TraverseAction.ContinueTraversal;
    }
}
