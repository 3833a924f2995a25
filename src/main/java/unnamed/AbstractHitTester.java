/*
 * Abstract contract that pairs a check on whether a shared-flow request applies with a method that
 * returns that request's continuation paths.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class AbstractHitTester {
    public abstract boolean isApplicable(AbstractSharedFlow request);

    public abstract Continuation[] getPaths(AbstractSharedFlow request);
}
