/*
 * Stand-in for androidx.compose.ui.node.DelegatingNode: a modifier node that delegates to a chain of
 * other nodes (delegate, then each delegate's child).
 */
package unnamed;

public class DelegatingChainNode extends BaseNode {
    public BaseNode delegate;
}
