package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Option chips of the camera screen that carry one int: 0 the interval burst's shot count (0 means
 * no limit; choosing one turns interval mode on), 1 the single shot's anti-shake delay in ms (-1 the
 * best of 3 frames), 2 the video frame rate, 3 the default number of frames to extract from a
 * video, 4 the focus bracket's photo steps, 5 its sweep video length in seconds.
 */
public final class IntOptionAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final int value;
    public final int kind;

    public IntOptionAction(CaptureViewModel viewModel, int value, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CaptureViewModel viewModel = this.viewModel;
        int value = this.value;
        switch (this.kind) {
            case 0:
                viewModel.updateIntervalSettings(new ValueConverter(value, 0));
                break;
            case 1:
                // Mask 262143 keeps every field but singleShotDelayMs (bit 18).
                viewModel.updateCameraSettings(settings -> ProCameraSettings.copy((ProCameraSettings) settings, false,
                        0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f,
                        value, 262143));
                break;
            case 2:
                viewModel.updateVideoSettings(new ValueConverter(value, 2));
                break;
            case 3:
                viewModel.updateVideoSettings(new ValueConverter(value, 1));
                break;
            default: {
                FocusBracketSettings current = (FocusBracketSettings) viewModel._bracketSettings.getValue();
                FocusBracketSettings updated = this.kind == 4
                        ? FocusBracketSettings.copy(current, null, 0.0f, 0.0f, value, 0L, 23)
                        : new FocusBracketSettings(current.outputMode, current.startDiopter, current.endDiopter,
                                current.stepCount, current.settleMs, value);
                viewModel._bracketSettings.setValue(updated);
                viewModel.settingsStore.saveBracketSettings(updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
