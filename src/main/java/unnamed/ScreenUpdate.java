/*
 * Recomposes renderMicroscopePanel for the stored view model when Compose restarts its scope,
 * using the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The gallery screen's restart lambda: renderMicroscopePanel composed again with its view model. */
public final class ScreenUpdate implements Function2 {
    public final CaptureViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenUpdate(CaptureViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags passed to invoke are not read. Bit 0 on the stored flags forces the rerun.
        PhotoGalleryScreens.renderMicroscopePanel(this.viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
