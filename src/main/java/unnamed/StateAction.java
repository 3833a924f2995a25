package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The gallery's actions over one remembered state (PhotoGalleryScreens): 28 selects the capture groups
 * tab; 26, 27 and 29 dismiss the opened group, the pending project and the pending item dialogs.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 28) {
            this.state.setValue(0);
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
