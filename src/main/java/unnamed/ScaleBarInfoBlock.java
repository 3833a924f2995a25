/*
 * Keeps the arguments of one MicroscopeScalePanel call so the Compose runtime can run it again
 * when it recomposes that scope. invoke takes only the Composer from its two arguments and replays
 * the call with the same image state, scale bar, circle, gesture flag, template choice, labels and
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.MicroscopeScalePanel: composes it again with the same arguments. */
public final class ScaleBarInfoBlock implements Function2 {
    public final ImageState imageState;
    public final ScaleBarSpec scaleBarInfo;
    public final CircleRegion circleRegion;
    public final boolean gestureAdjust;
    public final Function1 onGestureAdjustChange;
    public final String activeTemplate;
    public final List templateLabels;
    public final Function1 onEdit;
    /**
     * The $changed mask of the captured call; the rerun passes it on with bit 0 set.
     */
    public final int changed;

    public ScaleBarInfoBlock(ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion, boolean gestureAdjust,
            Function1 onGestureAdjustChange, String activeTemplate, List templateLabels, Function1 onEdit, int changed) {
        this.imageState = imageState;
        this.scaleBarInfo = scaleBarInfo;
        this.circleRegion = circleRegion;
        this.gestureAdjust = gestureAdjust;
        this.onGestureAdjustChange = onGestureAdjustChange;
        this.activeTemplate = activeTemplate;
        this.templateLabels = templateLabels;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Argument order must follow MicroscopeScalePanel's parameters, with the Composer and the
        // rewritten mask last. The two Function1 callbacks share one raw type, so swapping
        // onGestureAdjustChange and onEdit here would still compile and wire each to the wrong
        // control.
        CalibrationUiKt.MicroscopeScalePanel(imageState, scaleBarInfo, circleRegion, gestureAdjust, onGestureAdjustChange, activeTemplate,
                templateLabels, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
