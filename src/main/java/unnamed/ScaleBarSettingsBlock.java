/*
 * Holds the arguments of one ScaleBarSettings call so that Compose can run that call again when
 * its scope is invalidated. invoke takes the Composer, passes every stored argument back unchanged
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.ScaleBarSettings: composes it again with the same arguments. */
public final class ScaleBarSettingsBlock implements Function2 {
    public final ImageState imageState;
    public final ScaleBarSpec scaleBarInfo;
    public final CircleRegion circleRegion;
    public final Function0 onEditMicroscope;
    public final Function0 onAdjustCircle;
    public final Function1 onEdit;
    /**
     * These are the caller's changed flags. invoke ORs in bit 0, which Compose reads as a forced
     * recomposition, so the rerun does not skip.
     */
    public final int changed;

    public ScaleBarSettingsBlock(ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion, Function0 onEditMicroscope,
            Function0 onAdjustCircle, Function1 onEdit, int changed) {
        this.imageState = imageState;
        this.scaleBarInfo = scaleBarInfo;
        this.circleRegion = circleRegion;
        this.onEditMicroscope = onEditMicroscope;
        this.onAdjustCircle = onAdjustCircle;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument of invoke is not read; only the stored flags reach ScaleBarSettings.
        CalibrationUiKt.ScaleBarSettings(imageState, scaleBarInfo, circleRegion, onEditMicroscope, onAdjustCircle, onEdit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
