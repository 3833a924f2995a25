/*
 * Stand-in for the performFling suspend lambda given to OverscrollEffect.applyToFling: owner is the
 * scrolling node, value the fling velocity (a packed Velocity). Nothing flings in the stand-in, so
 * resuming the step completes at once without consuming anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ScrollStep {
    public final Object owner;
    public final Continuation continuation;
    public long value;

    public ScrollStep(Object owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    public Object resumeStep(Object result) {
        return Unit.INSTANCE;
    }

    public float toFloat() {
        return 0f;
    }
}
