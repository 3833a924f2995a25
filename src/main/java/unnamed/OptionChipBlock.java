/*
 * Captures the arguments of one CalibrationUiKt.OptionChip call so that the Compose runtime can
 * invoke this block to recompose that chip. Invoke casts its first argument to the Composer and
 * repeats the call with the stored label, selection and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.OptionChip: composes it again with the same arguments. */
public final class OptionChipBlock implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public OptionChipBlock(String label, boolean selected, Function0 onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 keeps OptionChip from skipping its body on this restart.
        CalibrationUiKt.OptionChip(label, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
