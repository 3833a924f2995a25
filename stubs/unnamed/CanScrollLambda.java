/*
 * Stand-in for the derived-state lambdas behind foundation's canScrollForward (kind 1) and
 * canScrollBackward (kind 0) over a swipe animator: forward while the offset is below the container
 * size, backward while it is above 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CanScrollLambda extends Lambda implements Function0 {
    public final SwipeAnimator state;
    public final int kind;

    public CanScrollLambda(SwipeAnimator state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float offset = state.currentOffset.getFloatValue();
        return kind == 1 ? offset < state.containerSize.getFloatValue() : offset > 0.0F;
    }
}
