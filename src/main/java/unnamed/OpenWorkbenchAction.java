package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The camera screen's "open workbench" chip (kind 0): opens the current capture group on the
 * workbench, keeping the in-memory group and returning to the camera on back.
 */
public final class OpenWorkbenchAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final State workbenchState;
    public final int kind;

    public OpenWorkbenchAction(CaptureViewModel viewModel, State workbenchState, int kind) {
        this.viewModel = viewModel;
        this.workbenchState = workbenchState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StackEntry entry = (StackEntry) workbenchState.getValue();
        // Mask 8 takes the return screen from the current (camera) screen.
        CaptureViewModel.openProject(viewModel, entry.name, false, entry, 8);
        return Unit.INSTANCE;
    }
}
