/*
 * Stand-in for a TraversableNode implementation that holds its layout node (tree traversals collect
 * the layout nodes of such nodes).
 */
package unnamed;

public class TraversalNode {
    public LayoutNode layoutNode;
}
