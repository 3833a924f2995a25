package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button "删除" (delete) of the gallery's panorama delete dialogs in
 * renderMicroscopePanel: kind 1 for a project card (pendingProject), kind 2 for the panorama shown in
 * the pager (pendingItem). Its click is StateUpdateAction of the same kind, which closes the dialog
 * and deletes in the view model's scope: kind 1 the whole project (PathActionLambda), kind 2 the one
 * panorama (SuspendTask1 case 19, with the system's consent where needed), closing the pager when it
 * shows what was deleted.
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            CommonUi.button(new StateUpdateAction(viewModel, item, openedItem, dialogState, kind), null, false, null, null, null, this, $composer, 0, 124);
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
