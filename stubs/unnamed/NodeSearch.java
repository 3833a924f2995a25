/*
 * Stand-in for the descendant-visit lambda of a drag-and-drop node: finds the first descendant node
 * that contains the event position and stores it in ref. The stand-in tree has no modifier nodes to
 * visit; called on one, it keeps the first and stops.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NodeSearch extends Lambda implements Function1 {
    public final Ref.ObjectRef ref;
    public final Object node;
    public final Object event;
    public final int kind;

    public NodeSearch(Ref.ObjectRef ref, Object node, Object event, int kind) {
        super(1);
        this.ref = ref;
        this.node = node;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object descendant) {
        if (ref.element == null && descendant != node) {
            ref.element = descendant;
        }
        return TraverseAction.CancelTraversal;
    }
}
