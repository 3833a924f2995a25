/*
 * The real kotlinx.coroutines threadContextElements and withContextUndispatched (internal to Kotlin,
 * public in bytecode) for UndispatchedContext.kt, which stands in for them in FilteredFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCalls {
    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement,
            Object block, Continuation continuation) {
        // A Kotlin suspend (T) -> Unit block is a Function2 of the value and the continuation.
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, (Function2) block, continuation);
    }

    private UndispatchedCalls() {
    }
}
