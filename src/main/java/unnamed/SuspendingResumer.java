/*
 * Continuation for MemoryUtils.execute. On resume it saves the result, sets the sign bit of
 * resumeState to mark that it is resuming, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResumer extends ContinuationImpl {

    public int resumeState;
    public DensityDelegateScope pendingCall;
    public Object input;

    @Override
    public final Object invokeSuspend(Object data) {
        this.input = data;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return MemoryUtils.execute(null, this);
    }

    public SuspendingResumer(Continuation inputType) {
        super(inputType);
    }
}
