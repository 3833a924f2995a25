package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clicks of SwitchLambdaButtons' dialog buttons over the state that holds the dialog's subject.
 * Kinds 7, 5 and 6 are the gallery dialogs' cancel (capture group, panorama project, panorama): they
 * clear the state, which closes the dialog. Kinds 23 and 11 (ids 7 and default) are built by nothing
 * and no caller shows their state, so they fail if run.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
            case 6:
            case 7:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateLambda kind " + kind + " has no readable action");
        }
    }
}
