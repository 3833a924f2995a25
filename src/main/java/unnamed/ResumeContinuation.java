/*
 * Continuation used to resume a suspending collect on parentOwner. invokeSuspend stores the
 * incoming result, sets the sign bit of labelFlags, re-enters collect with this same continuation,
 * and returns the suspended marker. The mutable fields live on this object, so they persist
 * between suspensions of that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class ResumeContinuation extends ContinuationImpl
{
    public final MutableStateFlow parentOwner;
    public Object result;
    public AbstractSharedFlowSlot pending;
    public MutableStateFlow owner;
    public Job context;
    public FlowCollector slotHolder;
    public Object firstResult;
    public int labelFlags;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The flag bit has to be set before collect is re-entered, because that call receives this
        // object as its continuation.
        this.labelFlags |= Integer.MIN_VALUE;
        this.parentOwner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    
    public ResumeContinuation(final MutableStateFlow parentOwner, final Continuation completion) {
        super(completion);
        this.parentOwner = parentOwner;
    }
}
