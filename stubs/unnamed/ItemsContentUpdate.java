/*
 * Stand-in for the restart lambda of the lazy list content composable (LazyLayoutItemsContent): it keeps the
 * composable's arguments. The lazy layout internals do not compose in the stand-in tree (lazy lists
 * compose their items directly), so a restart has nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsContentUpdate implements Function2<Composer, Integer, Unit> {
    public final Object modifier;
    public final Object state;
    public final Object measureState;
    public final Object itemProvider;
    public final Object itemContent;
    public final boolean reverseLayout;
    public final Object childMeasurer;
    public final Object arrangement;
    public final Object content;
    public final int changed;
    public final int changed1;

    public ItemsContentUpdate(Object modifier, Object state, Object measureState, Object itemProvider, Object itemContent, boolean reverseLayout, Object childMeasurer, Object arrangement, Object content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.measureState = measureState;
        this.itemProvider = itemProvider;
        this.itemContent = itemContent;
        this.reverseLayout = reverseLayout;
        this.childMeasurer = childMeasurer;
        this.arrangement = arrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
