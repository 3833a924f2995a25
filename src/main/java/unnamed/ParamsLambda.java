/*
 * Holds every argument of one MeasurementPanel call so the panel can be composed again. invoke
 * takes the Composer, ignores its second argument and repeats the call with the stored values in
 * the same order.
 */
package unnamed;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final boolean enabled;
    public final MeasurementTool measurementTool;
    public final List items;
    public final int count;
    public final boolean flag;
    public final int rows;
    public final int cols;
    public final float weight;
    public final Function0 onSelect;
    public final Function1 onToggleA;
    public final Function1 onToggleB;
    public final Function0 onRemove;
    public final Function0 onRotate;
    public final Function0 onFlip;
    public final Function1 onDismiss;
    /**
     * Nullable boxed indices, forwarded as they are, so null reaches MeasurementPanel unchanged.
     */
    public final Integer firstIndex;
    public final Integer secondIndex;
    public final Function2 content;
    /**
     * Changed flags of the original call. invoke sets their lowest bit and passes them through
     * updateChangedFlags before reuse.
     */
    public final int changed;

    /**
     * Parameter order matches MeasurementPanel's, and invoke forwards the fields in that order. A
     * new panel parameter therefore needs a field and a constructor argument in the same position.
     */
    public ParamsLambda(boolean enabled, MeasurementTool measurementTool, List items, int count, boolean flag, int rows,
            int cols, float weight, Function0 onSelect, Function1 onToggleA, Function1 onToggleB,
            Function0 onRemove, Function0 onRotate, Function0 onFlip, Function1 onDismiss,
            Integer firstIndex, Integer secondIndex, Function2 content, int changed) {
        this.enabled = enabled;
        this.measurementTool = measurementTool;
        this.items = items;
        this.count = count;
        this.flag = flag;
        this.rows = rows;
        this.cols = cols;
        this.weight = weight;
        this.onSelect = onSelect;
        this.onToggleA = onToggleA;
        this.onToggleB = onToggleB;
        this.onRemove = onRemove;
        this.onRotate = onRotate;
        this.onFlip = onFlip;
        this.onDismiss = onDismiss;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MeasureToolPanelKt.MeasurementPanel(this.enabled, this.measurementTool, this.items, this.count, this.flag, this.rows, this.cols, this.weight, this.onSelect, this.onToggleA, this.onToggleB, this.onRemove, this.onRotate, this.onFlip, this.onDismiss, this.firstIndex, this.secondIndex, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
