/*
 * Captures the arguments of one sliderRow call so that Compose can recompose that call alone when
 * its scope is invalidated. These are the label, value text, current value, its range, the step,
 * the accent and the change callback.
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

/** Restart block of EditorPanelsKt.sliderRow: composes it again with the same arguments. */
public final class SliderRowRestart implements Function2 {
    public final String label;
    public final String valueText;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final float step;
    /**
     * accent is a long colour value handed to sliderRow unchanged.
     */
    public final long accent;
    public final Function1 onValueChange;
    public final int changed;

    public SliderRowRestart(String label, String valueText, float value, ClosedFloatingPointRange range, float step, long accent, Function1 onValueChange, int changed) {
        this.label = label;
        this.valueText = valueText;
        this.value = value;
        this.range = range;
        this.step = step;
        this.accent = accent;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every stored argument goes back in its original order, with bit 0 set on the flags so
        // the body is forced to run. The second invoke argument is not read.
        EditorPanelsKt.sliderRow(label, valueText, value, range, step, accent, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
