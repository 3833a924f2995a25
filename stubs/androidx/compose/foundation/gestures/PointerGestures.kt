/*
 * Stand-in for foundation's pointer gesture steps on compose-ui's AwaitPointerEventScope
 * (androidx.compose.foundation.gestures.awaitFirstDown and waitForUpOrCancellation), which no served
 * package provides. They read the real scope's events: nothing dispatches pointer events in the
 * stand-in UI, so a caller waits until its gesture is cancelled.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Waits for a pointer to go down and returns its change (with requireUnconsumed, one no other handler consumed). */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val down = awaitPointerEvent(pass).changes.firstOrNull {
            it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed)
        }
        if (down != null) return down
    }
}

/** Waits until every pointer is up and returns an up change, or null once another handler consumed a change. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { !it.pressed }) return changes.firstOrNull()
        if (changes.any { it.isConsumed }) return null
    }
}
