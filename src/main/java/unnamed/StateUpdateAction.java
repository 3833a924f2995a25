/*
 * Callback that starts a view-model coroutine for one panorama item and then resets UI state. Mode
 * 0 and the default mode launch the same task for the item, and mode 1 launches a task given the
 * item's folder and name. Every mode clears the pending state. Mode 0 always clears the selection,
 * while the other modes clear it only on a match.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final CaptureViewModel viewModel;
    public final PanoramaItem item;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public StateUpdateAction(CaptureViewModel captureViewModel, PanoramaItem panoramaItem, MutableState selectedState, MutableState pendingState, int i) {
        this.mode = i;
        this.viewModel = captureViewModel;
        this.item = panoramaItem;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int mode = this.mode;
        CaptureViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState pending = this.pendingState;
        MutableState selected = this.selectedState;
        PanoramaItem item = this.item;
        switch (mode) {
            case 0:
                // getClass() works as a null check and throws before anything is launched.
                viewModel.getClass();
                // launch returns without waiting, so the state changes below happen before the
                // task finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask1(item, viewModel, null, 19));
                selected.setValue(null);
                pending.setValue(null);
                return unit;
            case 1:
                String path = item.folder;
                String title = item.name;
                CaptureViewModel model = this.viewModel;
                model.getClass();
                // A null folder or name throws here, before the launch.
                path.getClass();
                title.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PathActionLambda(model, path, title, null, 1));
                PanoramaItem current = (PanoramaItem) selected.getValue();
                // Mode 1 clears the selection only when it lies in the deleted project's folder.
                // An empty selection compares as a null folder.
                if (Intrinsics.areEqual(current != null ? current.folder : null, item.folder)) {
                    selected.setValue(null);
                }
                // Pending is cleared whether or not the selection matched.
                pending.setValue(null);
                return unit;
            default:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask1(item, viewModel, null, 19));
                // For example, a selected item with the same uri as item is cleared; a different
                // uri, or no selection while item.uri is set, leaves the selection as it is.
                PanoramaItem currentItem = (PanoramaItem) selected.getValue();
                // The default mode matches on the item's uri instead of its folder.
                if (Intrinsics.areEqual(currentItem != null ? currentItem.uri : null, item.uri)) {
                    selected.setValue(null);
                }
                pending.setValue(null);
                return unit;
        }
    }
}
