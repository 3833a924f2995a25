/*
 * Composed block that attaches scroll semantics, scroll gesture handling and scroll layout for one
 * ScrollPosition along one axis.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function3;
import unnamed.ScrollPosition;
import androidx.compose.runtime.Composer;
import unnamed.RectUtils;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class d extends Lambda implements Function3
{
    /**
     * e is the scroll state shared by all three pieces. f set to true selects vertical and false
     * selects horizontal.
     */
    public final ScrollPosition e;
    public final boolean f;
    
    public d(final ScrollPosition scrollState, final boolean isVertical) {
        super(3);
        this.e = scrollState;
        this.f = isVertical;
    }
    
    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final Modifier nodeTransform = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        composer.startReplaceGroup(1478351300);
        final ScrollSemanticsElement scrollSemanticsElement = new ScrollSemanticsElement(this.e, this.f);
        // The order is fixed: the semantics element comes first, then the scrollable wrapper from
        // RectUtils.scrollable, which uses the state's interactionSource, and
        // ScrollingLayoutElement is appended last.
        final Modifier result = RectUtils.scrollable(scrollSemanticsElement, this.e, this.f ? Orientation.Vertical : Orientation.Horizontal, true, null, this.e.interactionSource, composer).then(new ScrollingLayoutElement(this.e, this.f));
        composer.endReplaceGroup();
        return result;
    }
}
