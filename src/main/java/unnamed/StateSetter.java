package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the value it receives into a remembered state: the membership screens' text fields (kind 0
 * the e-mail, 1 the login code, 2 and 3 the activation code) show what the user typed, and the
 * calibration drawers keep their inputs (kind 19 the measured field of view, 20 the step preset).
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        state.setValue(obj);
        return Unit.INSTANCE;
    }
}
