package androidx.compose.foundation;

import unnamed.ScrollAxis;
import kotlin.jvm.functions.Function3;
import unnamed.ScrollStateHolder;
import androidx.compose.runtime.Composer;
import unnamed.RectUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.NodeTransform;

/**
 * Composed factory for a scroll modifier. When f is true the axis is vertical, otherwise
 * horizontal.
 */
public final class d extends Lambda implements Function3
{
    public final ScrollStateHolder e;
    public final boolean f;
    
    public d(final ScrollStateHolder scrollState, final boolean isVertical) {
        super(3);
        this.e = scrollState;
        this.f = isVertical;
    }
    
    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final NodeTransform nodeTransform = (NodeTransform)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // A fixed group key keeps composition positions stable across recompositions.
        composer.startReplaceGroup(1478351300);
        final ScrollSemanticsElement scrollSemanticsElement = new ScrollSemanticsElement(this.e, this.f);
        // Order: semantics element, then scrollable using the state's interaction source, then the
        // layout element last.
        final NodeTransform result = RectUtils.scrollable(scrollSemanticsElement, this.e, this.f ? ScrollAxis.Vertical : ScrollAxis.Horizontal, true, null, this.e.interactionSource, composer).andThen(new ScrollingLayoutElement(this.e, this.f));
        composer.endReplaceGroup();
        return result;
    }
}
