/*
 * One-argument visitor for tree walks that chooses its behavior by kind and writes what it finds
 * into a shared ObjectRef holder. Kind 0 stores each visited node; kind 1 keeps the first
 * hover-icon node that has a pending update; kind 2 stores the first node whose underlying node is
 * attached; the default appends each node's layout node to a list.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TreeFilterFunction extends Lambda implements Function1 {
    public final int kind;
    public final Ref.ObjectRef holder;

    public TreeFilterFunction(Ref.ObjectRef valueHolder, int i) {
        super(1);
        this.kind = i;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each call overwrites the holder, so after a full walk it holds the last node
                // passed in.
                this.holder.element = (TargetNode) obj;
                return Boolean.TRUE;
            case 1:
                PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) obj;
                // Only the first node with a pending update is kept; later ones leave the holder
                // as it is.
                if (this.holder.element == null && pointerHoverIconNode.pendingUpdate) {
                    this.holder.element = pointerHoverIconNode;
                } else if (this.holder.element != null) {
                    pointerHoverIconNode.getClass();
                }
                return Boolean.TRUE;
            case 2:
                TraversableNode traversable = (TraversableNode) obj;
                if (((DelegatableNode) (Object) traversable).getNode().isAttached()) {
                    this.holder.element = traversable;
                    // This is the only branch that returns FALSE, and it does so at the first
                    // attached node.
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                TraversableNode visited = (TraversableNode) obj;
                visited.getClass();
                LayoutNode layoutItem = ((TraversalNode) visited).layoutNode;
                List list = (List) this.holder.element;
                // The list is created on the first visit, so the holder stays null when no node
                // was visited.
                if (list == null) {
                    list = CollectionsKt.mutableListOf(new LayoutNode[]{layoutItem});
                } else {
                    list.add(layoutItem);
                }
                this.holder.element = list;
                // Nodes below a collected node are skipped, so only the outermost matches are
                // listed.
                return TraverseAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
