/*
 * Replays a ValueEditor call for Compose's recomposition. The value, unit, width and change
 * callback captured at construction go back in unchanged, together with the composer given to
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.ValueEditor: composes it again with the same arguments. */
public final class ScopeRefresh implements Function2 {
    public final float value;
    public final String unit;
    public final int width;
    public final Function1 onValueChange;
    public final int changed;

    public ScopeRefresh(float value, String unit, int width, Function1 onValueChange, int changed) {
        this.value = value;
        this.unit = unit;
        this.width = width;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved flags so the rerun counts as forced and ValueEditor does not
        // skip. The second invoke argument is not used.
        CalibrationUiKt.ValueEditor(value, unit, width, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
