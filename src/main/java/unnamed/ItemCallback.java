package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The photo pager's "编辑/对齐" (edit/align) callback in renderMicroscopePanel (kind 1): closes the
 * pager and reopens the shown panorama's project in the panorama editor
 * (CaptureViewModel.openThreeDots).
 */
public final class ItemCallback implements Function1 {
    public final CaptureViewModel viewModel;
    public final MutableState openedItem;
    public final int kind;

    public ItemCallback(CaptureViewModel viewModel, MutableState openedItem, int kind) {
        this.viewModel = viewModel;
        this.openedItem = openedItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        openedItem.setValue(null);
        viewModel.openThreeDots((PanoramaItem) item);
        return Unit.INSTANCE;
    }
}
