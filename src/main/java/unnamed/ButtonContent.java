/*
 * Supplies the confirm-button slot of a calibration dialog as a composable lambda. Each call
 * either skips or composes one enabled CommonUi.button, whose content is a label lambda built anew
 * on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import com.lorvotix.microfocusstack.ui.UiColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The confirm button of a calibration dialog: "完成" (done), which closes it through onDismiss. */
public final class ButtonContent implements Function2 {
    public final Function0 onDismiss;
    public final int kind;

    public ButtonContent(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // When the low two flag bits equal 2, no inputs changed. If the composer may also skip,
        // the group is left as it was.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function3 label = (Function3) (scope, c, changed) -> {
                // The label is 14 sp bold text in the accent colour.
                TextComposables.text("完成", null, UiColors.accentColor, TextUnitKt.getSp(14), FontWeight.Bold, 0L, 0L, 0, false, 1, 0,
                        null, (Composer) c, 200070, 3456, 118738);
                return Unit.INSTANCE;
            };
            CommonUi.button(onDismiss, Modifier.Companion, true, null, null, null, null, null, label, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
