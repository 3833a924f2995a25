/*
 * A no-argument callback that computes a popup position and writes it into a shared LongRef, which
 * the caller reads after invoking. The position provider and the parent layout direction are read
 * from the layout on each call. The source offset, density and size keep the values captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetAnimation extends Lambda implements Function0 {
    public final Ref.LongRef target;
    public final PopupLayout layoutNode;
    public final ScrollVelocity sourceOffset;
    public final long density;
    public final long size;

    public OffsetAnimation(Ref.LongRef target, PopupLayout layoutNode, ScrollVelocity sourceOffset, long density, long size) {
        super(0);
        this.target = target;
        this.layoutNode = layoutNode;
        this.sourceOffset = sourceOffset;
        this.density = density;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        PopupLayout layout = this.layoutNode;
        FlingAccumulator positionProvider = layout.getPositionProvider();
        LayoutDirection parentLayoutDirection = layout.getParentLayoutDirection();
        long j = this.size;
        this.target.element = positionProvider.accumulate(this.sourceOffset, this.density, parentLayoutDirection, j);
        return Unit.INSTANCE;
    }
}
