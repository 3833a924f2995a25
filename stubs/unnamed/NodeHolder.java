/*
 * Stand-in for the holder of the performScroll lambda that OverscrollEffect.applyToScroll receives:
 * node is the scrolling node it scrolls.
 */
package unnamed;

public class NodeHolder {
    public Object node;

    public NodeHolder(Object node) {
        this.node = node;
    }
}
