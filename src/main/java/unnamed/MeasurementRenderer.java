/*
 * Holds the arguments of one MeasureDialogHost call. When it is invoked with a Composer, it calls
 * MeasureDialogHost again with exactly those values, so that part of the UI can be recomposed on
 * its own. The stored fields are only carried through; none is transformed here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasurementRenderer implements Function2 {

    public final int startIndex;

    public final int endIndex;

    public final float offsetX;

    public final float offsetY;

    public final long duration;

    public final MeasurementTool tool;

    public final List items;

    public final List labels;

    public final boolean enabled;

    public final boolean visible;

    public final Function1 startColor;

    public final Function1 endColor;

    public final Function1 highlightColor;

    public final Function0 startStyle;

    public final Function0 endStyle;

    public final Function1 textColor;

    public final Function2 content;

    public final int width;

    public final int height;

    public final int padding;

    /**
     * The constructor arguments are copied one-to-one into fields in declaration order. width,
     * height and padding come from the trailing int parameters.
     */
    public MeasurementRenderer(int i, int i2, float f, float f2, long j, MeasurementTool measurementTool, List list, List list2, boolean z, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function0 action, Function0 action2, Function1 function14,
                               Function2 function2, int i3, int i4, int i5, int i6) {
        this.startIndex = i;
        this.endIndex = i2;
        this.offsetX = f;
        this.offsetY = f2;
        this.duration = j;
        this.tool = measurementTool;
        this.items = list;
        this.labels = list2;
        this.enabled = z;
        this.visible = z2;
        this.startColor = function1;
        this.endColor = function12;
        this.highlightColor = function13;
        this.startStyle = action;
        this.endStyle = action2;
        this.textColor = function14;
        this.content = function2;
        this.width = i3;
        this.height = i4;
        this.padding = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first changed-flags word is built from the constant 1 rather than from a stored
        // value. The second word is rebuilt from the stored padding field.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.padding);
        // The argument order must follow the MeasureDialogHost signature exactly. Several
        // parameters share a type (three Function1 callbacks before the two Function0 actions,
        // plus several ints), so a swap would still compile but would wire the wrong callback or
        // size.
        MeasureToolPanelKt.MeasureDialogHost(this.startIndex, this.endIndex, this.offsetX, this.offsetY, this.duration, this.tool, this.items, this.labels, this.enabled, this.visible, this.startColor, this.endColor, this.highlightColor, this.startStyle, this.endStyle, this.textColor, this.content, this.width, this.height, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
