/*
 * Modifier node that contributes semantics by running its properties lambda on the scope it is
 * given. Descendant merging follows the mutable mergeDescendants flag, and the node opts out of
 * automatic invalidation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerNode extends ModifierNode implements SemanticsHook {

    public boolean mergeDescendants;

    public Function1 properties;

    @Override
    public final void applySemantics(ScopeHolder scopingLambda) {
        this.properties.invoke(scopingLambda);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return this.mergeDescendants;
    }
}
