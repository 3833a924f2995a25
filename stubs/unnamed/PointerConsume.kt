/*
 * Stand-in for foundation's private tap-gesture step consumeUntilUp (TapGestureDetector), which
 * ScopedCollectCoroutine calls after a timed-out press: consumes every change until no pointer is down.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.consumeUntilUp() {
    do {
        val changes = awaitPointerEvent().changes
        changes.forEach { it.consume() }
    } while (changes.any { it.pressed })
}
