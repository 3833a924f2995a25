/*
 * Stand-ins for two of foundation's gesture steps that it keeps to itself, on the real
 * AwaitPointerEventScope: TapGestureDetector's private consumeUntilUp, which ScopedCollectCoroutine
 * calls after a timed-out press, and ForEachGesture's internal awaitAllPointersUp, which
 * ActiveScopeBlock waits on between gestures.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Consumes every change until no pointer is down. */
internal suspend fun AwaitPointerEventScope.consumeUntilUp() {
    do {
        val changes = awaitPointerEvent().changes
        changes.forEach { it.consume() }
    } while (changes.any { it.pressed })
}

/** Returns once no pointer of the current event is down. */
internal suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    while (currentEvent.changes.any { it.pressed }) {
        awaitPointerEvent()
    }
}
