/*
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt.requireOwner as a layer's matrix callback
 * calls it: the owner of an attached node, or IllegalStateException for a node with none.
 */
package unnamed;

public final class OwnerNodeMapKt {
    public static LayoutNodeOwner requireOwner(Node node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    private OwnerNodeMapKt() {
    }
}
