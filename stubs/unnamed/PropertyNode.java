/*
 * Stand-in for androidx.compose.ui.node.SemanticsModifierNode: a node that adds semantics properties to
 * a configuration (ScopeHolder). The stand-in tree collects no semantics, so it is not called by it.
 */
package unnamed;

public interface PropertyNode extends Component {
    void applySemantics(ScopeHolder scopeHolder);
}
