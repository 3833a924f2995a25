/*
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt.requireOwner as the view-hosting focus node
 * calls it: the owner (the host view) of a node.
 */
package unnamed;

public final class NodeOwners {
    public static Object getOwner(Object node) {
        return node instanceof FocusHolder ? ((FocusHolder) node).owner : null;
    }

    private NodeOwners() {
    }
}
