/*
 * Stand-in for androidx.compose.ui.node.TraversableNodeKt: tree traversal from a node. The stand-in
 * node tree has no modifier-node chain, so no descendant is visited.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraversableNodeKt {
    public static void traverseDescendants(Object node, Function1 visitor) {
    }

    /** node.findNearestAncestor(): the nearest ancestor with the node's traverse key; no chain, so none. */
    public static Object findNearestAncestor(Object node) {
        return null;
    }

    private TraversableNodeKt() {
    }
}
