package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The editor D-pad's touch handling (EditorPanelsKt.dpadControl): a touch on the ring picks a
 * direction (EditorPanelsKt.hitDirection) and sends onDirectionInput(direction, 1) at once (a
 * tap is a fine step). Held 450 ms it repeats every 90 ms at 3x (coarse), and after 2 s at 8x
 * (accelerated). pressedDirection and speedLevel (1 fine, 2 coarse, 3 accelerated, 0 idle) drive
 * the drawing and the hint; both return to 0 when the finger lifts.
 */
class DpadGestureHandler(
    private val pressedDirection: MutableIntState,
    private val speedLevel: MutableIntState,
    private val taskScope: CoroutineScope,
    private val inputState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun send(direction: Int, multiplier: Int) {
        (inputState.value as Function2<Any?, Any?, Any?>).invoke(direction, multiplier)
    }

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed } ?: continue
                val direction = EditorPanelsKt.hitDirection(size.width.toFloat(), OffsetUtils.offset(down.position.x, down.position.y))
                if (direction == 0) continue
                pressedDirection.intValue = direction
                speedLevel.intValue = 1
                send(direction, 1)
                val repeat: Job = taskScope.launch {
                    delay(450)
                    speedLevel.intValue = 2
                    var held = 450L
                    while (true) {
                        val multiplier = if (held >= 2000L) 8 else 3
                        if (multiplier == 8) speedLevel.intValue = 3
                        send(direction, multiplier)
                        delay(90)
                        held += 90
                    }
                }
                try {
                    while (awaitPointerEvent().changes.any { it.pressed }) {
                        // held: the repeat job keeps stepping
                    }
                } finally {
                    repeat.cancel()
                    pressedDirection.intValue = 0
                    speedLevel.intValue = 0
                }
            }
        }
    }
}
