/*
 * Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion, which the node-opening
 * helper receives: the companion here is the node constructor.
 */
package unnamed;

public final class NodeFactoryHolder {
    public static final Object companion = ComposeUiNode.Constructor;

    private NodeFactoryHolder() {
    }
}
