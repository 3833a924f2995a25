package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "反算并填入FN": the eyepiece field number back-calculated from the field of view measured with a
 * ruler (mm) times the total magnification, written to the image state (kept within 5..50 mm).
 */
public final class FovBackCalcAction implements Function0 {
    public final float totalMagnification;
    public final Function1 onEdit;
    public final State measuredFov;

    public FovBackCalcAction(float totalMagnification, Function1 onEdit, State measuredFov) {
        this.totalMagnification = totalMagnification;
        this.onEdit = onEdit;
        this.measuredFov = measuredFov;
    }

    @Override
    public Object invoke() {
        float measured = ((Number) measuredFov.getValue()).floatValue();
        onEdit.invoke(new ParamTransform(measured * totalMagnification, 6));
        return Unit.INSTANCE;
    }
}
