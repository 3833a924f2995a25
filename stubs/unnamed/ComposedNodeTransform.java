/*
 * Stand-in for androidx.compose.ui.CombinedModifier as the first commit's NodeTransform chain uses it:
 * an outer and an inner chain combined, folded outer first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedNodeTransform implements NodeTransform {
    public final NodeTransform outer;
    public final NodeTransform inner;

    public ComposedNodeTransform(NodeTransform outer, NodeTransform inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }

    @Override
    public Object apply(Function2 transform, Object state) {
        return inner.apply(transform, outer.apply(transform, state));
    }
}
