package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs body over [0, count) in chunks of chunk items, one coroutine per chunk, and waits for all. */
class ParallelChunksTask(
    private val workers: Int,
    private val count: Int,
    private val chunk: Int,
    private val body: Function2<Int, Int, Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (w in 0 until workers) {
            val start = w * chunk
            if (start >= count) break
            val end = minOf(count, start + chunk)
            scope.launch { body.invoke(start, end) }
        }
    }
}
