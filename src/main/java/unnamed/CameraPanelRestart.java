/*
 * Calls one ProControlPanelKt composable again when its recompose scope restarts, passing the view
 * model and the flags saved at the original call. The panel index is fixed when the lambda is
 * built, so an instance always restarts the same panel. Only the index decides which composable
 * runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the camera screen's panels that take only the view model: recomposing calls the
 * panel again (0 the screen, 1 peaking, 2 white balance, 3 exposure, 4 interval burst, 5 single
 * photo, 6 video sweep, 7 focus, 8 focus bracket).
 */
public final class CameraPanelRestart implements Function2 {
    public final CaptureViewModel viewModel;
    public final int changed;
    public final int panel;

    public CameraPanelRestart(CaptureViewModel viewModel, int changed, int panel) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object composerObject, Object force) {
        // This is the composer the runtime passes for this restart, not one kept from the first
        // composition.
        Composer composer = (Composer) composerObject;
        CaptureViewModel viewModel = this.viewModel;
        // Bit 0 forces the restarted panel to recompose instead of skipping. Every case uses these
        // same adjusted flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.panel) {
            case 0:
                ProControlPanelKt.ProCameraScreen(viewModel, composer, changed);
                break;
            case 1:
                ProControlPanelKt.PeakingControls(viewModel, composer, changed);
                break;
            case 2:
                ProControlPanelKt.WhiteBalanceControls(viewModel, composer, changed);
                break;
            case 3:
                ProControlPanelKt.ExposureControls(viewModel, composer, changed);
                break;
            case 4:
                ProControlPanelKt.IntervalControls(viewModel, composer, changed);
                break;
            case 5:
                ProControlPanelKt.SinglePhotoControls(viewModel, composer, changed);
                break;
            case 6:
                ProControlPanelKt.VideoSweepControls(viewModel, composer, changed);
                break;
            case 7:
                ProControlPanelKt.FocusControls(viewModel, composer, changed);
                break;
            // Panel 8 and every index outside 0 to 7 arrive here, so an out-of-range index shows
            // the focus bracket controls instead of failing.
            default:
                ProControlPanelKt.FocusBracketControls(viewModel, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
