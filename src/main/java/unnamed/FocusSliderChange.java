package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus slider: its position p (0..1) is the square root of the distance's share of maxDiopter,
 * so the distance set is p² · maxDiopter, finer near infinity.
 */
public final class FocusSliderChange implements Function1 {
    public final float maxDiopter;
    public final CaptureViewModel viewModel;

    public FocusSliderChange(float maxDiopter, CaptureViewModel viewModel) {
        this.maxDiopter = maxDiopter;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object position) {
        float p = ((Number) position).floatValue();
        float target = p * p * this.maxDiopter;
        this.viewModel.updateCameraSettings(settings -> ProCameraSettings.copy((ProCameraSettings) settings, true,
                target, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0,
                524284));
        return Unit.INSTANCE;
    }
}
