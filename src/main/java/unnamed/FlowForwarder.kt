package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [value] in a [SourceWrapper] and hands it to [field].
 */
suspend fun forwardValue(field: Flow<Any?>, value: FlowCollector<Any?>) {
    val wrapped = SourceWrapper(value)
    field.collect(wrapped)
}

/**
 * Unlike forwardValue, the transformer is passed on without wrapping.
 */
suspend fun forwardFlow(field: Flow<Any?>, value: FlowCollector<Any?>) {
    field.collect(value)
}
