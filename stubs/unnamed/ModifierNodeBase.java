/*
 * Stand-in for androidx.compose.ui.node.DelegatingNode: a modifier node that delegates to other nodes.
 * Nothing is attached in the stand-in tree, so delegating only hands the node back.
 */
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode {
    /** Makes node a delegate of this node; gives it back. */
    public <T> T delegate(T node) {
        return node;
    }

    public void undelegate(Object node) {
    }
}
