/*
 * Stand-in for compose-ui's private DragAndDropNode.Companion.DragAndDropTraversableKey: the traversal
 * key that every drag-and-drop node (LinkedNode) answers, so a traversal finds the nodes of its kind.
 */
package unnamed;

public final class DragAndDropTraversableKey {
    public static final DragAndDropTraversableKey INSTANCE = new DragAndDropTraversableKey();

    private DragAndDropTraversableKey() {
    }
}
