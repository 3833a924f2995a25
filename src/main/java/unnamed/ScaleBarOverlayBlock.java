/*
 * Holds one ScaleBarOverlay call's arguments so the runtime can recompose that scope by calling it
 * again. invoke casts its first argument to the Composer, ignores the second, and repeats the call
 * with the stored image size, state, scale bar, circle, zoom, pan and onMove.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.ScaleBarOverlay (installed on its early return, variant 0, and at its end, variant 1): composes it again with the same arguments. */
public final class ScaleBarOverlayBlock implements Function2 {
    public final int imageWidth;
    public final int imageHeight;
    public final ImageState imageState;
    public final ScaleBarSpec scaleBarInfo;
    public final CircleRegion circleRegion;
    public final float zoom;
    /**
     * The pan packed into one long, handed to the overlay as it was received.
     */
    public final long pan;
    public final Function2 onMove;
    public final int changed;
    /**
     * Which restart point built this block; invoke runs the same call for either value.
     */
    public final int variant;

    public ScaleBarOverlayBlock(int imageWidth, int imageHeight, ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion,
            float zoom, long pan, Function2 onMove, int changed, int variant) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageState = imageState;
        this.scaleBarInfo = scaleBarInfo;
        this.circleRegion = circleRegion;
        this.zoom = zoom;
        this.pan = pan;
        this.onMove = onMove;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets the lowest bit before updateChangedFlags, so the rerun composes the
        // overlay rather than skipping it.
        CalibrationUiKt.ScaleBarOverlay(imageWidth, imageHeight, imageState, scaleBarInfo, circleRegion, zoom, pan, onMove, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
