/*
 * Holds the arguments of one LensZoomControls call so that Compose's restart scope can run it
 * again with the same view model and lens callback when only that scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the lens and zoom panel: recomposing calls LensZoomControls again. */
public final class LensZoomControlsRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final CaptureViewModel viewModel;
    public final Function1 onLensChanged;

    public LensZoomControlsRestart(int changed, int kind, CaptureViewModel viewModel, Function1 onLensChanged) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.onLensChanged = onLensChanged;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 1 of changed forces the rerun to compose rather than skip;
        // updateChangedFlags adapts the saved flags for a restarted call.
        ProControlPanelKt.LensZoomControls(this.viewModel, this.onLensChanged, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
