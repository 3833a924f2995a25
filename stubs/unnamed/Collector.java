/*
 * Stand-in for androidx.compose.ui.node.SemanticsModifierNode as the code's semantics nodes implement
 * it: emit(receiver) is applySemantics, putting the node's semantics properties on the receiver.
 */
package unnamed;

public interface Collector {
    void emit(ScopeHolder receiver);
}
