/*
 * Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest (internal there) as the code's copies of
 * its collect blocks (DelegatingSuspendJob, CombinedFlowCollector kind 0) use it: the upstream flow,
 * and transform, which runs the transformLatest block for one value with the downstream collector as
 * its receiver.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestTransformFlow(
    val flow: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(Any?) -> Unit,
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        collector.block(value)
    }
}
