/*
 * Stand-in for the LayoutAwareModifierNode side of the drag-and-drop node: setSequenceNumber receives
 * the node's packed size when it is remeasured. The stand-in tree never measures, so it is not called.
 */
package unnamed;

public interface SizeAwareNode {
    default void setSequenceNumber(long size) {
    }
}
