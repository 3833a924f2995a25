/*
 * Stand-in for androidx.compose.ui.node.DelegatableNode: a node that a DelegatingNode can delegate to.
 * Nothing is attached; it only marks the type.
 */
package unnamed;

public interface Component {
}
