/*
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers: requireOwner(node), the Owner (the
 * host view) of an attached node. Nothing is attached in the stand-in tree, so it fails as the real
 * one does for a detached node.
 */
package unnamed;

public final class NodeUtils {
    public static Object requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    private NodeUtils() {
    }
}
