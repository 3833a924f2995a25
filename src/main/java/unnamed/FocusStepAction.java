package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * The focus panel's "−" (kind 0) and "+" (kind 1) buttons: move the manual focus one step down or up
 * from the shown distance, kept in 0 (infinity) .. maxDiopter (the closest focus).
 */
public final class FocusStepAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final float diopter;
    public final float step;
    public final float maxDiopter;
    public final int kind;

    public FocusStepAction(CaptureViewModel viewModel, float diopter, float step, float maxDiopter, int kind) {
        this.viewModel = viewModel;
        this.diopter = diopter;
        this.step = step;
        this.maxDiopter = maxDiopter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float target = RangesKt.coerceIn(this.kind == 0 ? this.diopter - this.step : this.diopter + this.step, 0.0f,
                this.maxDiopter);
        // Mask 524284 keeps every field but manualFocusEnabled and focusDistanceDiopters.
        this.viewModel.updateCameraSettings(settings -> ProCameraSettings.copy((ProCameraSettings) settings, true,
                target, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0,
                524284));
        return Unit.INSTANCE;
    }
}
