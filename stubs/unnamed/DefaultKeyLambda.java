/*
 * Stand-in for the default lambda of LazyListScope.items (contentType = { null }): null for any item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultKeyLambda implements Function1<Object, Object> {
    public final int kind;

    public DefaultKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
