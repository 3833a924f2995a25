/*
 * Stand-in for the flow-internal collector wrapper that FlowForwarder.kt's forwardValue hands to the
 * flow it collects (the library class is not named in the code): it passes each value on to the
 * collector it wraps.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceWrapper(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
