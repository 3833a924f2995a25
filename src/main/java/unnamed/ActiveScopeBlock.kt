/*
 * Runs one of two pointer handlers, chosen by which constructor built the object; the handler is
 * kept in an untyped field and cast back according to the mode.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastAny
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

// Mode 0 repeats a gesture block while the context is active;
// mode 1 reports a press and its release once no pointer of it is down any more
class ActiveScopeBlock
private constructor(private val mode: Int,
                    private val block: Any,
                    private val context: CoroutineContext?) {
    constructor(listener: TrackMatcher) : this(1, listener, null)

    constructor(context: CoroutineContext, block: suspend AwaitPointerEventScope.() -> Unit) : this(0, block, context)

    suspend fun AwaitPointerEventScope.run() {
        if (mode == 0) {
            val context = context as CoroutineContext
            @Suppress("UNCHECKED_CAST")
            val d = block as suspend AwaitPointerEventScope.() -> Unit
            // Each pass runs the block, then waits until every pointer is up before the next pass.
            // A cancellation while the context is still active is treated as an aborted gesture
            // and also waits for release.
            while (context.isActive) {
                try {
                    d(this)
                    awaitAllPointersUp()
                } catch (ia2: CancellationException) {
                    if (!context.isActive) {
                        throw ia2
                    }
                    awaitAllPointersUp()
                }
            }
            return
        }

        val listener = block as TrackMatcher
        // The press is reported even if another handler consumed the down.
        val down = awaitFirstDown(requireUnconsumed = false)
        val downPosition = down.position
        listener.onPress()
        // Loops until no change for the first pointer is still pressed, which also ends the loop
        // if that pointer stops appearing in events.
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.fastAny { it.id == down.id && it.pressed })
        listener.onRelease()
    }
}
