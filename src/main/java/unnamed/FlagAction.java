package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The gallery's actions that set one remembered state (PhotoGalleryScreens): 0 closes the microscope
 * parameters dialog and 4 opens it, 1 closes the membership dialog and 2 opens it, 3 selects the
 * panorama projects tab, 9 closes the photo pager.
 */
public final class FlagAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public FlagAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(1);
                break;
            case 9:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
