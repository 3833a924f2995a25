package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm button "删除" (delete) of the gallery's panorama delete dialogs in
 * renderMicroscopePanel: kind 1 for a project card (pendingProject), kind 2 for the panorama shown in
 * the pager (pendingItem, which also closes the pager). It closes the dialog and deletes the item in
 * the view model's scope (CoroutineBlock block 11: the saved result, then the project's records once
 * none is left, and the lists are refreshed).
 */
public final class ItemConfirmContent implements Function2, Function3 {
    public final CaptureViewModel viewModel;
    public final PanoramaItem item;
    public final MutableState openedItem;
    public final MutableState dialogState;
    public final int kind;

    public ItemConfirmContent(CaptureViewModel viewModel, PanoramaItem item, MutableState openedItem,
            MutableState dialogState, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.openedItem = openedItem;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    /** The button's click. */
    public final Object invoke() {
        dialogState.setValue(null);
        if (kind == 2) {
            openedItem.setValue(null);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineBlock(viewModel, item, null, 11));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            CommonUi.button((Function0) this::invoke, null, false, null, null, null, this, $composer, 0, 124);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The button's label. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text("\u5220\u9664", null, ColorConverter.fromLong(4294932343L), 0L, FontWeight.Bold, 0L, 0L, 0, false, 0,
                0, null, (Composer) composer, 196998, 0, 131050);
        return Unit.INSTANCE;
    }
}
