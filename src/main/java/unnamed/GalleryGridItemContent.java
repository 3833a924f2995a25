package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The item content of ActionDispatcher's gallery grid (ActionDispatcherGrid), run for each index
 * (scope, index, composer, changed): the item at the index, which a tap makes the grid's selection.
 * No screen builds that grid and no caller shows its items' type, so the item shows as its text.
 */
public final class GalleryGridItemContent implements Function4 {
    public final List items;
    public final CaptureViewModel viewModel;
    public final MutableState selection;

    public GalleryGridItemContent(List items, CaptureViewModel viewModel, MutableState selection) {
        this.items = items;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Object item = items.get(((Number) indexArg).intValue());
        Function0 onSelect = () -> {
            selection.setValue(item);
            return Unit.INSTANCE;
        };
        NodeEmitter.emit((Composer) composerArg, "Card", String.valueOf(item), Modifier.Companion, new Object[] {"click", onSelect}, null);
        return Unit.INSTANCE;
    }
}
