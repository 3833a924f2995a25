package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "全范围" of the focus bracket: start A at the lens's closest focus, end B at infinity. */
public final class FullRangeFocusAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final State configState;
    public final int kind;

    public FullRangeFocusAction(CaptureViewModel viewModel, State configState, int kind) {
        this.viewModel = viewModel;
        this.configState = configState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float closest = ((CameraConfig) this.configState.getValue()).minFocusDistance;
        FocusBracketSettings current = (FocusBracketSettings) this.viewModel._bracketSettings.getValue();
        // Mask 25 keeps outputMode, stepCount and settleMs.
        FocusBracketSettings updated = FocusBracketSettings.copy(current, null, closest, 0.0f, 0, 0L, 25);
        this.viewModel._bracketSettings.setValue(updated);
        this.viewModel.settingsStore.saveBracketSettings(updated);
        return Unit.INSTANCE;
    }
}
