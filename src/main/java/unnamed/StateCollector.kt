/*
 * Turns one pointer's press-and-drag into direction input: each position maps through hitDirection
 * to a level, and the level is mirrored in levelState and activeState. A non-zero level is held by
 * a launched job that only waits for cancellation; its finally block sends (0, 0) to levelProvider
 * and clears both states. Moving to another non-zero level while the job runs sends the new vector
 * directly, and moving to level 0 cancels the job. When the gesture ends, the outer finally
 * cancels the job and zeroes the states.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

private class StateCollector(
    private val levelState: MutableIntState,
    private val activeState: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val levelProvider: State<(Int, Int) -> Unit>,
) {
    suspend fun AwaitPointerEventScope.collect() {
        // requireUnconsumed = false lets a down that another handler already consumed still start
        // tracking.
        val touch = awaitFirstDown(requireUnconsumed = false)
        touch.consume()
        // Width is at least 1, so hitDirection never gets zero.
        val width = size.width.toFloat().coerceAtLeast(1f)
        var last = EditorPanelsKt.hitDirection(width, OffsetUtils.offset(touch.position.x, touch.position.y))
        levelState.intValue = last
        activeState.intValue = if (last != 0) 1 else 0
        // When the first level is 0, applyLevel gets a null job and returns it, so no job runs.
        var job = applyLevel(null, coroutineScope, activeState, levelProvider, levelState, last)
        try {
            while (true) {
                val snap = awaitPointerEvent(PointerEventPass.Main)
                // The gesture ends if the tracked pointer no longer appears in the event.
                val update = snap.changes.firstOrNull { it.id == touch.id } ?: break
                if (!update.pressed) {
                    update.consume()
                    break
                }
                update.consume()
                val newLevel = EditorPanelsKt.hitDirection(width, OffsetUtils.offset(update.position.x, update.position.y))
                // Events that stay within the same zone do nothing, so the provider is called only
                // on a change of level.
                if (newLevel != last) {
                    levelState.intValue = newLevel
                    if (newLevel == 0) {
                        job?.cancel()
                        activeState.intValue = 0
                    } else {
                        // a running job keeps going and picks up the new level
                        val current = job
                        // A new job is started when none exists or the last one finished, for
                        // example after a pass through level 0 cancelled it.
                        if (current == null || !current.isActive) {
                            job = applyLevel(job, coroutineScope, activeState, levelProvider, levelState, newLevel)
                        } else {
                            val (dx, dy) = EditorPanelsKt.directionVector(newLevel) as Pair<Int, Int>
                            levelProvider.value(dx, dy)
                        }
                    }
                    last = newLevel
                }
            }
        } finally {
            // This runs on release, on loss of the pointer or on cancellation of the gesture;
            // cancelling the job also fires its own reset to (0, 0).
            job?.cancel()
            levelState.intValue = 0
            activeState.intValue = 0
        }
    }

    companion object {
        /**
         * Cancels the previous job. For level 0 it only clears activeState and returns the job it
         * was given. For any other level it sends the vector once and returns a new job that holds
         * until it is cancelled.
         */
        private fun applyLevel(
            job: Job?,
            coroutineScope: CoroutineScope,
            activeState: MutableIntState,
            levelProvider: State<(Int, Int) -> Unit>,
            levelState: MutableIntState,
            level: Int,
        ): Job? {
            job?.cancel()
            if (level == 0) {
                activeState.intValue = 0
                return job
            }
            val (dx, dy) = EditorPanelsKt.directionVector(level) as Pair<Int, Int>
            activeState.intValue = 1
            levelProvider.value(dx, dy)
            return coroutineScope.launch {
                activeState.intValue = 1
                try {
                    awaitCancellation()
                } finally {
                    levelProvider.value(0, 0)
                    levelState.intValue = 0
                    activeState.intValue = 0
                }
            }
        }
    }
}
