package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Two lambdas of the calibration drawers. Built with (onEdit, step, kind) it is the circle centre's
 * D-pad input: a direction (1 up, 2 right, 3 down, 4 left) and a speed multiplier move the circle
 * by step times the multiplier, within ±0.35. Built with (angle, changed, onAngleChange) it is the
 * restart block of RotationPanel.
 */
public final class CalibrationStep implements Function2 {
    public final Function1 callback;
    public final float value;
    public final int changed;
    public final boolean restart;

    public CalibrationStep(Function1 onEdit, float step, int kind) {
        this.callback = onEdit;
        this.value = step;
        this.changed = kind;
        this.restart = false;
    }

    public CalibrationStep(float angle, int changed, Function1 onAngleChange) {
        this.callback = onAngleChange;
        this.value = angle;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        if (restart) {
            CalibrationUiKt.RotationPanel(value, callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        Pair unit = EditorPanelsKt.directionVector(((Number) obj).intValue());
        float distance = value * ((Number) obj2).floatValue();
        float dx = ((Number) unit.getFirst()).floatValue() * distance;
        float dy = ((Number) unit.getSecond()).floatValue() * distance;
        callback.invoke((Function1) state -> {
            ImageState s = (ImageState) state;
            // Mask 15615 keeps every field but the circle's x and y offset.
            return ImageState.copy$default(s, false, null, 0f, 0f, 0f, 0f, 0f, 0f, RangesKt.coerceIn(s.overlayX + dx, -0.35f, 0.35f),
                    RangesKt.coerceIn(s.overlayY + dy, -0.35f, 0.35f), false, false, 0f, 0f, 15615);
        });
        return Unit.INSTANCE;
    }
}
