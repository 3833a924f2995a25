/*
 * Stand-in for foundation's BringIntoViewResponderNode.TraverseKey (its companion object, internal
 * there): the traversal key every bring-into-view responder node (LayoutAwareModifier) answers.
 */
package unnamed;

public final class BringIntoViewTraverseKey {
    public static final BringIntoViewTraverseKey INSTANCE = new BringIntoViewTraverseKey();

    private BringIntoViewTraverseKey() {
    }
}
