/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda as a base that Kotlin-written suspend
 * blocks can extend (the stdlib keeps SuspendLambda internal to Kotlin callers): the same class, opened
 * under this name. A Kotlin block overrides invokeSuspend(result: Result<Any?>) and reads the raw
 * result through ResultChecks.raw.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlockBase extends SuspendLambda {
    protected SuspendBlockBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
