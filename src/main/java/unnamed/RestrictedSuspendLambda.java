/*
 * Base for suspend lambdas limited to EmptyCoroutineContext. The constructor rejects any non-null
 * completion whose context is something else, and getContext always reports the empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendLambda extends BaseContinuationImpl {
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        // A null completion is accepted; any other context makes Logger.fail run and the
        // constructor throw.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            Logger.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
