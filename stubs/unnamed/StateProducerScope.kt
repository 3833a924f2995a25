/*
 * Stands in for the Compose runtime's ProduceStateScopeImpl (private there), as ScopedCollectJob builds it:
 * the scope a produceState block runs in, in the caller's coroutine context, whose value is the state it
 * wraps (reading and writing it reads and writes that state).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext
) : CoroutineScope, MutableState<T> by state
