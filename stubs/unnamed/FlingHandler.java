/*
 * Stand-in for androidx.compose.foundation.gestures.DefaultFlingBehavior: the decay animation a fling
 * runs and the coroutine context (motion duration scale) it runs in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class FlingHandler implements ContentSpec {
    /** The decay animation spec (exponential decay, friction 1). */
    public final Object decaySpec;
    public final CoroutineContext motionContext;

    public FlingHandler(Object decaySpec, CoroutineContext motionContext) {
        this.decaySpec = decaySpec;
        this.motionContext = motionContext;
    }

    public FlingHandler() {
        this(null, EmptyCoroutineContext.INSTANCE);
    }
}
