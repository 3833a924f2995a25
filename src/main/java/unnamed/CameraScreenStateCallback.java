package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small callbacks of the camera screen over one state: 0 closes and 1 opens the microscope
 * parameters dialog; 2 and 3 give the progress bar of the focus bracket and of the interval burst.
 */
public final class CameraScreenStateCallback implements Function0 {
    public final State state;
    public final int kind;

    public CameraScreenStateCallback(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                return ((ProgressState) this.state.getValue()).progress;
            default:
                return ((BurstSettings) this.state.getValue()).progress;
        }
    }
}
