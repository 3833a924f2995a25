/*
 * Stand-in for the restart lambda of the LazyLayout composable (LazyLayoutKt$LazyLayout$...): it keeps the
 * composable's arguments. The lazy layout internals do not compose in the stand-in tree (lazy lists
 * compose their items directly), so a restart has nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldUpdate implements Function2<Composer, Integer, Unit> {
    public final Object itemProvider;
    public final Object modifier;
    public final Object prefetchState;
    public final Object measurePolicy;
    public final int changed;
    public final int defaults;

    public ScaffoldUpdate(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy, int changed, int defaults) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
