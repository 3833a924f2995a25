/*
 * Stand-in for androidx.compose.ui.Modifier.Node as the base of the code's own modifier nodes
 * (NodeBase, ObservableBase): a BaseNode.
 */
package unnamed;

public class ModifierNode extends BaseNode {
}
