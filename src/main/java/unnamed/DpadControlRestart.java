/*
 * Keeps the six arguments of one dpadControl call so that call can be composed again later. invoke
 * takes the Composer it is handed and replays the stored title, accent, callbacks and flag words
 * unchanged.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.FineStepPreset;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/** Restart block of EditorPanelsKt.dpadControl: composes it again with the same arguments. */
public final class DpadControlRestart implements Function2 {
    public final String title;
    public final long accent;
    public final Function2 onDirectionInput;
    public final Function2 trailing;
    public final int changed;
    public final int defaults;

    public DpadControlRestart(String title, long accent, Function2 onDirectionInput, Function2 trailing, int changed, int defaults) {
        this.title = title;
        this.accent = accent;
        this.onDirectionInput = onDirectionInput;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of changed asks dpadControl to compose again rather than skip.
        // updateChangedFlags adjusts the stored flags before they are passed back in.
        EditorPanelsKt.dpadControl(title, accent, onDirectionInput, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
