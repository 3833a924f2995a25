/*
 * Replays one MeasureToolPanelKt.ZoomOverlay call from stored arguments. The constructor captures
 * twelve values plus changed and default flags. invoke(composer, changed) casts its first argument
 * to a Composer and passes everything back, with the stored changed flags ORed with 1 and run
 * through updateChangedFlags. The flags argument to invoke must be an Integer, but its value is
 * never read. caseIndex selects among three branches that make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ForwardingLambda implements Function2 {
    public final int caseIndex;
    public final boolean $checked;
    public final Function3 $content;
    public final CircleRegion $contentPadding;
    public final long $contentValue;
    public final Function3 $customDefaultIcon;
    public final boolean $enabled;
    public final int $hasCustomDefaultIcon;
    public final boolean $iconScale;
    public final ImageState $onCheckedChange;
    public final int $size;
    public final float $trackHeight;
    public final float $trackWidth;
    /**
     * Flags saved at construction. Each invoke sends them with bit 0 set, so 6 goes in as 7 and 7
     * stays 7.
     */
    public final int $$changed;
    /**
     * Passed to ZoomOverlay unchanged on every invoke.
     */
    public final int $$default;

    /**
     * Fields are assigned by position, not by parameter name. The first twelve arguments reach
     * ZoomOverlay in the same order they arrive here; for example, the second, isCallFromParent,
     * becomes its second argument through $hasCustomDefaultIcon.
     */
    public ForwardingLambda(int size, int isCallFromParent, ImageState $receiver, CircleRegion style, float fillMaxSize, long contentValue, boolean trackHeight, float trackWidth, boolean checked, Function3 iconOffsetY, boolean iconOffsetX, Function3 iconScale, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$size = size;
        this.$hasCustomDefaultIcon = isCallFromParent;
        this.$onCheckedChange = $receiver;
        this.$contentPadding = style;
        this.$trackHeight = fillMaxSize;
        this.$contentValue = contentValue;
        this.$enabled = trackHeight;
        this.$trackWidth = trackWidth;
        this.$checked = checked;
        this.$customDefaultIcon = iconOffsetY;
        this.$iconScale = iconOffsetX;
        this.$content = iconScale;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        switch (this.caseIndex) {
            case 0:
                composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The Integer cast above throws on null or a non-Integer, even though only the
                // stored flags are sent on.
                MeasureToolPanelKt.ZoomOverlay(this.$size, this.$hasCustomDefaultIcon, this.$onCheckedChange, this.$contentPadding, this.$trackHeight, this.$contentValue, this.$enabled, this.$trackWidth, this.$checked, this.$customDefaultIcon, this.$iconScale, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                MeasureToolPanelKt.ZoomOverlay(this.$size, this.$hasCustomDefaultIcon, this.$onCheckedChange, this.$contentPadding, this.$trackHeight, this.$contentValue, this.$enabled, this.$trackWidth, this.$checked, this.$customDefaultIcon, this.$iconScale, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                MeasureToolPanelKt.ZoomOverlay(this.$size, this.$hasCustomDefaultIcon, this.$onCheckedChange, this.$contentPadding, this.$trackHeight, this.$contentValue, this.$enabled, this.$trackWidth, this.$checked, this.$customDefaultIcon, this.$iconScale, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
