package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of a panorama panel mode button: kind 8 picks dragging the selected image (the
 * state false), kind 9 zooming and panning the canvas (the state true).
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 9);
        return Unit.INSTANCE;
    }
}
