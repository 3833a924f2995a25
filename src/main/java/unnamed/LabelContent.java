/*
 * Draws a dialog title from a stored string, skipping the call when Compose marks its inputs
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title of a calibration dialog: its text in bold white. */
public final class LabelContent implements Function2 {
    public final String title;
    public final int kind;

    public LabelContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Skipping needs both conditions: bits 0-1 of the flags equal to 2, meaning unchanged, and
        // a composer that permits skipping.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text(title, null, Palette.WHITE, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                    composer, 200064, 3456, 118738);
        }
        return Unit.INSTANCE;
    }
}
