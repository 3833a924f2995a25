/*
 * Resumption frame for LineOffsetMeasurer.accumulate. On resume it stores the result, sets the
 * sign bit of label and calls accumulate again with 0.0f and itself. By Kotlin coroutine
 * convention, that bit marks the frame as resuming rather than starting a new call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LineOffsetMeasurer measurer;

    public SuspendContinuation(LineOffsetMeasurer lineOffsetMeasurer, Continuation baseContinuation) {
        super(baseContinuation);
        this.measurer = lineOffsetMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.measurer.accumulate(0.0f, this);
    }
}
