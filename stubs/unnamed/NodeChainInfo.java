/*
 * Stand-in for androidx.compose.ui.node.NodeChain (LayoutNode.nodes): the head and tail of a layout
 * node's chain of modifier nodes. Both stay null (an empty chain), so walks find nothing.
 */
package unnamed;

public final class NodeChainInfo {
    public BaseNode head;
    public BaseNode tail;
}
