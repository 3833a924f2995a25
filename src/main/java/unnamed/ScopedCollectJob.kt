/*
 * Runs block with a StateProducerScope built from holder and the calling scope's context, and
 * returns once block returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScopedCollectJob<T>(
    private val block: suspend (StateProducerScope<T>) -> Unit,
    private val holder: MutableState<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = StateProducerScope(holder, scope.coroutineContext)
        block(state)
    }
}
