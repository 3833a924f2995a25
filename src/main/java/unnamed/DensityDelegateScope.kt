/*
 * Acts as a continuation for a pointer-handling coroutine while borrowing the node's Density.
 * setModeAndAwait parks the caller and records which pass it wants. withTimeout starts a timer on
 * the node's coroutine scope; if the timer fires, it fails the parked continuation with
 * PointerEventTimeoutCancellationException. When the coroutine finishes, resumeWith removes this
 * scope from node.handlers under node.lock and then forwards the result to completion.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class DensityDelegateScope(
    val node: MeasuredLayoutHost,
    val completion: Continuation<Any?>,
) : Density by node, Continuation<Any?> {
    /**
     * Holds the continuation parked by setModeAndAwait. While it is null, a firing timeout has
     * nothing to resume.
     */
    @JvmField var pendingContinuation: CancellableContinuation<Any?>? = null

    var mode: PointerEventPass = PointerEventPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    suspend fun setModeAndAwait(mode: PointerEventPass): Any? {
        return suspendCancellableCoroutine { cont ->
            this.mode = mode
            pendingContinuation = cont
        }
    }

    // Half of the amount by which the minimum touch target exceeds the node's bounds, per axis
    fun extendedTouchPadding(): Long {
        val minimumSize = node.toSize(node.requireLayoutNode().viewConfiguration.minimumTouchTargetSize)
        val bounds = node.boundsSize
        // Both sizes pack width in the high 32 bits and height in the low 32 bits; only
        // minimumSize stores float bits. For a 48x48 minimum and 40x30 bounds, the padding is 4
        // horizontally and 9 vertically, packed the same way.
        val horizontal = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((minimumSize and 0xFFFFFFFFL).toInt()) - (bounds and 0xFFFFFFFFL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    val viewConfiguration: ViewConfig
        get() = node.requireLayoutNode().viewConfiguration

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend DensityDelegateScope.() -> T): T {
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        val job = node.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Stops the timer once the block returns or throws, so it cannot fail a continuation
            // parked later.
            job.cancel(TimeoutCancellationSignal.INSTANCE)
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
