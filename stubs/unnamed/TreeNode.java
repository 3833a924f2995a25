/*
 * Stand-in for androidx.compose.ui.node.LayoutNode as focus and semantics code walk it: its chain of
 * modifier nodes, its parent and its place order. Nothing attaches nodes, so the chain is empty.
 */
package unnamed;

public class TreeNode {
    public final NodeChainInfo nodes = new NodeChainInfo();
    public TreeNode parent;
    public int placeOrder = Integer.MAX_VALUE;

    public TreeNode getParent() {
        return parent;
    }

    public int placeOrder() {
        return placeOrder;
    }
}
