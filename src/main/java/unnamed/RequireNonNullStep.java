/*
 * Continuation step that rethrows when the resumed result is a failure and otherwise returns that
 * result unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequireNonNullStep extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return value;
    }

    public RequireNonNullStep(Continuation inputType, CoroutineContext outputType) {
        super(inputType, outputType);
    }
}
