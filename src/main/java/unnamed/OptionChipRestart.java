/*
 * Holds the text, selection flag, click handler and changed bits of one
 * ProControlPanelKt.OptionChip call. The Compose runtime invokes it with a Composer, and it
 * replays that call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of an option chip: recomposing calls OptionChip again with the same arguments. */
public final class OptionChipRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public OptionChipRestart(String text, boolean selected, Function0 onClick, int changed, int kind) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 into the stored flags sets bit 0, the force bit, so the chip's body runs
        // instead of being skipped on this restart.
        ProControlPanelKt.OptionChip(this.text, this.selected, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
