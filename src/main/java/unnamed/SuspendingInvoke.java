/*
 * Continuation for SuspendOwner.await: on resumption it stores the result, sets the sign bit of
 * label to mark the resume, and calls await(0L, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoke extends ContinuationImpl {
	public Object result;
	public int label;
	public Collector collector;
	public final SuspendOwner owner;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.await(0L, this);
	}

	public SuspendingInvoke(SuspendOwner owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
}
