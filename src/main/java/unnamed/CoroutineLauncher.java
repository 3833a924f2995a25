/*
 * Wraps a suspending block in a coroutine that is created but not started in the constructor, and
 * starts it when Y() is called. Starting resumes the intercepted continuation through the
 * context's dispatcher; if that throws, the failure is passed to i() and then rethrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineLauncher extends cg1
{
    public final Continuation coroutine;
    
    public CoroutineLauncher(final CoroutineContext context, final Function2 block) {
        super(context, false);
        // Created without interception and without running, so no code in the block runs until
        // Y().
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }
    
    @Override
    public final void Y() {
        final Continuation continuation = this.coroutine;
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
            return;
        }
        catch (final Throwable error) {
            // Completes this coroutine with the failure before rethrowing, so its result reflects
            // the error.
            this.i(new Result.Failure(error));
            throw error;
        }
    }
}
