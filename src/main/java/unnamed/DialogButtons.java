package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The gallery dialogs' "取消" (cancel) button (renderMicroscopePanel: capture group kind 4, panorama
 * project kind 5, panorama kind 6): a text button that closes its dialog by clearing the state that
 * holds the dialog's subject.
 */
public final class DialogButtons implements Function2 {
    public final MutableState dialogState;
    public final int kind;

    public DialogButtons(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    /** The button's click. */
    public final Object invoke() {
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            CommonUi.button((Function0) this::invoke, null, false, null, null, null, GalleryContent.cancelLabel, $composer, 0, 124);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
