/*
 * Stand-in for androidx.compose.ui.node.TraversableNode as drag-and-drop and prefetch nodes implement
 * it: the key nodes of one kind are found by (getPlaceholder() in the optimised spelling,
 * getTraversalKey()).
 */
package unnamed;

public interface KeyedNode {
    default Object getPlaceholder() {
        return null;
    }

    default Object getTraversalKey() {
        return getPlaceholder();
    }
}
