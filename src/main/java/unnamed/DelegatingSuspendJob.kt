package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class DelegatingSuspendJob(
    private val owner: FlowCollectorWrapper,
    private val holder: FlowCollector<Any?>
) {
    /**
     * Each call uses a fresh job reference and returns only when owner.flow completes.
     */
    suspend fun collect(scope: CoroutineScope) {
        val result = Ref.ObjectRef<Job?>()
        owner.flow.collect(CombinedFlowCollector(result, scope, owner, holder, 0))
    }

    suspend fun transform(value: Any?) {
        owner.transform(holder, value)
    }
}
