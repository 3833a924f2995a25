package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendJob(
    private val owner: Owner,
    private val holder: Transformer
) {
    /**
     * Each call uses a fresh ResultHolder and returns only when owner.flow completes.
     */
    suspend fun collect(scope: CoroutineScope) {
        val result = ResultHolder()
        owner.flow.collect(LatestValueCollector(result, scope, owner, holder, 0))
    }

    suspend fun transform(value: Any?) {
        owner.transform(holder, value)
    }
}
