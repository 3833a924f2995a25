package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A membership dialog's closing button: kind 0 "close" of the membership card, kind 1 "later" of
 * the update dialog. Both only dismiss the dialog.
 */
public final class HeaderCallback implements Function2 {
    public final Function0 onDismiss;
    public final int kind;

    public HeaderCallback(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CommonUi.button(onDismiss, null, false, null, null, null, null, new DialogActionLambda(kind == 0 ? 4 : 8), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
