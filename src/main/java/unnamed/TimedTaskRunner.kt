/*
 * Drives a PressGestureScopeImpl through one press. It resets the scope and launches the action at
 * the down position, unless the action is the NoPressGesture instance. On an up it releases the
 * scope and reports the up position; on cancellation it cancels the scope. Every scope call is
 * launched in scope, so it runs apart from pointer handling and may finish after the callback.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TimedTaskRunner(
    private val scope: CoroutineScope,
    private val callback: (Offset) -> Unit,
    private val awaitable: PressGestureScopeImpl,
) {
    suspend fun AwaitPointerEventScope.runTimedAction(action: suspend PressGestureScopeImpl.(Offset) -> Unit) {
        scope.launch {
            awaitable.reset()
        }
        val key = awaitFirstDown()
        key.consume()
        // Identity comparison: only the shared no-op instance skips launching the action.
        if (action !== NoPressGesture.INSTANCE) {
            scope.launch {
                awaitable.action(key.position)
            }
        }
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        // A null result means the gesture was cancelled, so the callback is not invoked on this
        // path.
        if (up == null) {
            scope.launch {
                awaitable.cancel()
            }
        } else {
            up.consume()
            scope.launch {
                awaitable.release()
            }
            callback(up.position)
        }
    }

    suspend fun AwaitPointerEventScope.runTimedCancel(down: PointerInputChange) {
        val key = waitForUpOrCancellation(PointerEventPass.Main)
        if (key != null) {
            key.consume()
            scope.launch {
                awaitable.release()
            }
            throw NullPointerException()
        }
        // After a cancelled wait, the callback gets the original down position, since no up
        // position exists.
        scope.launch {
            awaitable.cancel()
        }
        callback(down.position)
    }
}
