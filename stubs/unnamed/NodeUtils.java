/*
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers: requireOwner(node), the Owner (the
 * host view) of an attached node, and requireLayoutNode(node), its layout node. Nothing is attached in
 * the stand-in tree, so both fail as the real ones do for a detached node. pop is the file's private
 * MutableVector?.pop(): the last node of a search stack, or null when there is none.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class NodeUtils {
    public static Object requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static TreeNode requireTreeNode(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static BaseNode pop(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (BaseNode) stack.removeAt(stack.getSize() - 1);
    }

    private NodeUtils() {
    }
}
