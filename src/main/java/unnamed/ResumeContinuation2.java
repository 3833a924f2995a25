/*
 * Continuation for a suspending call to SuspendTarget.call: on resume it stores the result, sets
 * the sign bit of label and re-enters SuspendTarget.call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SuspendTarget.call(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResumeContinuation2(Continuation $completion) {
        super($completion);
    }
}
