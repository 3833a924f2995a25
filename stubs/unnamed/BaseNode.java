/*
 * Stand-in for androidx.compose.ui.Modifier.Node as the code walks it (ChainNode): the real node
 * class, with the chain links and kind bits the code reads as fields. Nothing attaches a node in
 * the stand-in, so the links stay null and the bits 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class BaseNode extends Modifier.Node {
    public BaseNode parent;
    public BaseNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    public Object owner;

    public BaseNode getParent() {
        return parent;
    }
}
