/*
 * Runs one tap gesture: it waits for the first pointer down, then reports the press, release or
 * cancellation to pressScope through coroutines launched in scope, so those callbacks never block
 * pointer handling. pressScope.reset is launched before onPress, so each gesture starts from a
 * fresh press state. onTap runs last, and only when an up arrived.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.ScopedCollectCoroutine(
    scope: CoroutineScope,
    onPress: suspend PressGestureScopeImpl.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: PressGestureScopeImpl
) {
    val down = awaitFirstDown()
    down.consume()
    scope.launch { pressScope.reset() }
    // NoPressGesture is compared by identity, so onPress is only started when the caller supplied
    // a real handler.
    if (onPress !== NoPressGesture.INSTANCE) {
        scope.launch { pressScope.onPress(down.position) }
    }
    var up: PointerInputChange? = null
    try {
        // Effectively no timeout: wait until the pointer goes up or the gesture is cancelled
        up = withTimeoutOrNull(Long.MAX_VALUE / 2) { waitForUpOrCancellation() }
        if (up == null) {
            scope.launch { pressScope.cancel() }
        } else {
            up.consume()
            scope.launch { pressScope.release() }
        }
    } catch (e: PointerEventTimeoutCancellationException) {
        consumeUntilUp()
        scope.launch { pressScope.cancel() }
    }
    up?.let { onTap(it.position) }
}
