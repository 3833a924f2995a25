/*
 * Captures the arguments of a UiComposables.itemsPanel call and replays them each time it is
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import com.lorvotix.microfocusstack.ui.UiComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsFunction implements Function2 {
    public final List items;
    public final List keys;
    public final int firstIndex;
    public final int count;
    public final int flags;
    public final boolean enabled;
    public final Function2 content;

    public ItemsFunction(List items, List keys, int firstIndex, int count, int flags, boolean enabled,
                         Function2 content, int changed) {
        this.items = items;
        this.keys = keys;
        this.firstIndex = firstIndex;
        this.count = count;
        this.flags = flags;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed Integer is only null-checked. The flags for itemsPanel come from
        // the constant 1 passed through updateChangedFlags, while the stored flags field travels
        // as an ordinary argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        UiComposables.itemsPanel(items, keys, firstIndex, count, flags, enabled, content, composer, i);
        return Unit.INSTANCE;
    }
}
