/*
 * Stores one enhancePanel call's state, callback and change mask so the runtime can compose that
 * panel again. invoke casts its first argument to the Composer, ignores the second, and repeats
 * the call unchanged.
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

/** Restart block of EditorPanelsKt.enhancePanel (kind 8): composes it again with the same state and callback. */
public final class RestartAction implements Function2 {
    public final int changed;
    public final int kind;
    public final EnhanceState state;
    public final Function1 onStateChange;

    public RestartAction(int changed, int kind, EnhanceState state, Function1 onStateChange) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onStateChange = onStateChange;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Or'ing 1 into changed sets its lowest bit before updateChangedFlags, so the rerun
        // composes the panel rather than reusing its last result.
        EditorPanelsKt.enhancePanel(state, onStateChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
