/*
 * Stand-in for the emit block of kotlinx.coroutines' UndispatchedContextCollector (private there),
 * which FilteredFlow kind 2 (the code's copy of that collector) runs in the collector's context:
 * it emits the value to the downstream collector. The continuation argument of the merged lambda's
 * constructor is unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class EmitBlock(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
