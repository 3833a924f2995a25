/*
 * Holds the twelve arguments of one CalibrationPanel call so that the Compose runtime can later
 * invoke this block with a Composer and run CalibrationPanel again. Every field is final and is
 * read only by invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.CalibrationPanel: composes it again with the same arguments. */
public final class PanelBlock implements Function2 {
    public final ImageState imageState;
    public final CircleRegion circleRegion;
    public final boolean gestureAdjust;
    public final Function1 onGestureAdjustChange;
    public final boolean manualDraw;
    public final Function1 onManualDrawChange;
    public final String activeTemplate;
    public final List templateLabels;
    public final Function1 onSaveTemplate;
    public final Function1 onApplyTemplate;
    public final Function1 onEdit;
    /**
     * The changed flags of the first call, passed back with bit 0 set on each run.
     */
    public final int changed;

    public PanelBlock(ImageState imageState, CircleRegion circleRegion, boolean gestureAdjust, Function1 onGestureAdjustChange,
            boolean manualDraw, Function1 onManualDrawChange, String activeTemplate, List templateLabels, Function1 onSaveTemplate,
            Function1 onApplyTemplate, Function1 onEdit, int changed) {
        this.imageState = imageState;
        this.circleRegion = circleRegion;
        this.gestureAdjust = gestureAdjust;
        this.onGestureAdjustChange = onGestureAdjustChange;
        this.manualDraw = manualDraw;
        this.onManualDrawChange = onManualDrawChange;
        this.activeTemplate = activeTemplate;
        this.templateLabels = templateLabels;
        this.onSaveTemplate = onSaveTemplate;
        this.onApplyTemplate = onApplyTemplate;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the runtime and the second argument is never read, so every
        // other argument comes from the fields.
        Composer composer = (Composer) obj;
        // changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the flags, which
        // is the form Compose restart calls pass back in.
        CalibrationUiKt.CalibrationPanel(imageState, circleRegion, gestureAdjust, onGestureAdjustChange, manualDraw, onManualDrawChange,
                activeTemplate, templateLabels, onSaveTemplate, onApplyTemplate, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
