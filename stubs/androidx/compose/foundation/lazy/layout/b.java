/*
 * Stand-in for the content lambda of androidx.compose.foundation.lazy.layout.LazyLayout (obfuscated
 * b: (SaveableStateHolder, composer, changed), subcomposing items as they are measured). The lazy
 * layout internals do not compose in the stand-in tree: lazy lists compose their items directly, so
 * it composes nothing.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class b implements Function3<Object, Object, Object, Object> {
    public final Object prefetchState;
    public final Object modifier;
    public final Object measurePolicy;
    public final Object itemProvider;

    public b(Object prefetchState, Object modifier, Object measurePolicy, Object itemProvider) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
