/*
 * Stand-in for the node a layer's matrix callback is given (a LayoutNode / Modifier.Node): whether it is
 * attached, and its owner. The stand-in tree never attaches modifier nodes.
 */
package unnamed;

public class Node {
    public boolean attached;
    /** The owner of the node once attached. */
    public LayoutNodeOwner owner;

    public boolean isAttached() {
        return attached;
    }
}
