/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda as a base that Kotlin-written suspend
 * blocks can extend (the stdlib keeps SuspendLambda internal to Kotlin callers): the same class, opened
 * under this name. A Kotlin block overrides invokeSuspend(result: Result<Any?>) and reads the raw
 * result through ResultChecks.raw, and writes create with the completion first, as the decompiled
 * blocks do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlockBase extends SuspendLambda {
    protected SuspendBlockBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A copy of the block for the receiver value, completing into completion. */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create((Continuation<Object>) completion, value);
    }
}
