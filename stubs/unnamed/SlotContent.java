/*
 * Stand-in for the content lambda of a lazy layout item (LazyLayoutItemContentFactory's
 * CachedItemContent): composes the item at the slot's index with the current item provider. Lazy
 * lists compose every item, so this runs for each.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SlotContent extends Lambda implements Function2 {
    public final int kind;
    public final SubcomposeCache owner;
    public final SubcomposeSlot slot;

    public SlotContent(int kind, SubcomposeCache owner, SubcomposeSlot slot) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LazyItemProvider provider = (LazyItemProvider) owner.slotPool.getItemProvider();
        int index = slot.index;
        if (index >= provider.getItemCount() || !java.util.Objects.equals(provider.getItemKey(index), slot.key)) {
            index = provider.indexOf(slot.key);
        }
        if (index != -1) {
            provider.composeItem(index, slot.key, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
