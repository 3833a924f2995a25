/*
 * Stand-in for androidx.compose.ui.node.TraversableNode: a node found in the tree by its traverse key.
 */
package unnamed;

public interface TraversableNode extends Component {
    Object getTraverseKey();
}
