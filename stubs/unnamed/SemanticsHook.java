/*
 * Stand-in for androidx.compose.ui.node.SemanticsModifierNode: a node adding semantics properties to
 * a receiver (ScopeHolder, the SemanticsPropertyReceiver/SemanticsConfiguration stand-in).
 */
package unnamed;

public interface SemanticsHook {
    void applySemantics(ScopeHolder receiver);

    default boolean shouldAutoInvalidate() {
        return true;
    }

    default boolean shouldMergeDescendants() {
        return false;
    }

    default boolean shouldClearDescendantSemantics() {
        return false;
    }
}
