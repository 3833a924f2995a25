package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that works through a state. Built from a state alone (rememberLauncherForActivityResult's
 * registration in ToolStateLambda), it hands each result to the function the state holds when the
 * result arrives. Built with a kind (21: the photo pager's delete callback in renderMicroscopePanel),
 * it puts the value it receives into the state, which opens the delete confirmation dialog.
 */
public final class StateCallback implements Function1, ActivityResultCallback {
    public final State callbackState;
    /** -1 for the launcher's callback. */
    public final int kind;

    public StateCallback(State callbackState) {
        this.callbackState = callbackState;
        this.kind = -1;
    }

    public StateCallback(MutableState state, int kind) {
        this.callbackState = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == -1) {
            ((Function1) callbackState.getValue()).invoke(value);
        } else {
            ((MutableState) callbackState).setValue(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onActivityResult(Object result) {
        invoke(result);
    }
}
