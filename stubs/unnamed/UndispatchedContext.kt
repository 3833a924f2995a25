/*
 * Stand-in for the two kotlinx.coroutines calls (internal there, so Kotlin cannot make them) of
 * FilteredFlow kind 2, the code's copy of UndispatchedContextCollector: contextStateOf is
 * threadContextElements (the context's thread-context elements, taken once), callInContext is
 * withContextUndispatched (runs the block for the value in that context without dispatching). Both
 * call the real functions through UndispatchedCalls (Java, which sees them as public).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun contextStateOf(context: CoroutineContext): Any? = UndispatchedCalls.threadContextElements(context)

suspend fun callInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitBlock): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        UndispatchedCalls.withContextUndispatched(context, value, countOrElement, block, cont)
    }
