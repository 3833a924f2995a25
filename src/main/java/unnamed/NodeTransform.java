package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Element of a chain that can be folded over, tested with a predicate and combined with another chain.
 */
public interface NodeTransform {

    boolean accepts(Function1 predicate);

    Object apply(Function2 transform, Object state);

    /**
     * An IDENTITY outer returns this unchanged, so chaining it adds no wrapper.
     */
    default NodeTransform andThen(NodeTransform outer) {
        if ((Object) outer == Modifier.Companion) {
            return this;
        }

        return new ComposedNodeTransform(this, outer);
    }
}
