/*
 * Stand-in for how kotlinx.coroutines' ChannelFlowTransformLatest (internal there) runs its transform
 * property, as the code's copies of its collect blocks (DelegatingSuspendJob, CombinedFlowCollector
 * kind 0) call it on the first commit's copy of that class, FlowCollectorWrapper: the transformLatest
 * block (flow2) for one value, with the downstream collector as its receiver.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun FlowCollectorWrapper.transform(collector: FlowCollector<Any?>, value: Any?) {
    (flow2 as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(collector, value)
}
