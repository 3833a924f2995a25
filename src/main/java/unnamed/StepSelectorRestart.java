/*
 * Keeps the preset, labels, accent colour, change callback and Compose flags of one stepSelector
 * call, so that invoking this block with a Composer composes the selector again from those same
 * values; the int given as the second argument is not read.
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

/** Restart block of EditorPanelsKt.stepSelector: composes it again with the same arguments. */
public final class StepSelectorRestart implements Function2 {
    public final FineStepPreset preset;
    public final Triple labels;
    public final long accent;
    public final Function1 onPresetChange;
    public final int changed;
    public final int defaults;

    public StepSelectorRestart(FineStepPreset preset, Triple labels, long accent, Function1 onPresetChange, int changed, int defaults) {
        this.preset = preset;
        this.labels = labels;
        this.accent = accent;
        this.onPresetChange = onPresetChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed flags before updateChangedFlags, while defaults is
        // passed back as it was stored.
        EditorPanelsKt.stepSelector(preset, labels, accent, onPresetChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
