/*
 * Turns the panel's pointer stream into either a nudge of the selected image or a pan and
 * pinch-zoom of the canvas, writing each result into the Compose state holders the panel reads.
 * invoke only hands its two arguments to the suspend block, which loops on pointer events until
 * its coroutine is cancelled. dragMode is read again on every event, so switching modes takes
 * effect on the very next move.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.math.hypot

/**
 * Pointer input of the panorama panel. With dragMode false a drag moves the selected image:
 * alignState gathers the drag in image pixels (screen pixels over drawScale). With dragMode true
 * the fingers pan the canvas, and two fingers also zoom it between 1 and 8.
 */
class AlignGestureHandler(
    private val dragMode: MutableState<Boolean>,
    private val zoom: MutableFloatState,
    private val panOffset: MutableState<Offset>,
    private val drawScale: State<Float>,
    private val alignState: MutableState<Offset>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        awaitPointerEventScope {
            while (true) {
                // Only pointers that were pressed both before and now are counted, so a finger's
                // first touch and its lift add no movement; an event with no such pointer is
                // skipped.
                val changes = awaitPointerEvent().changes.filter { it.pressed && it.previousPressed }
                if (changes.isEmpty()) continue
                // The move is the mean over all counted fingers: two fingers moving +10 and +20 px
                // in x give dx 15.
                val dx = changes.sumOf { (it.position.x - it.previousPosition.x).toDouble() }.toFloat() / changes.size
                val dy = changes.sumOf { (it.position.y - it.previousPosition.y).toDouble() }.toFloat() / changes.size
                if (dragMode.value) {
                    if (changes.size > 1) {
                        val a = changes[0]
                        val b = changes[1]
                        // The pinch ratio comes from the first two fingers only: a spacing of 100
                        // before and 150 after multiplies zoom by 1.5, so 4 becomes 6, while 6
                        // would give 9 and is clamped to 8. A zero starting spacing would divide
                        // by zero, so zoom then stays as it is.
                        val before = hypot(a.previousPosition.x - b.previousPosition.x, a.previousPosition.y - b.previousPosition.y)
                        val after = hypot(a.position.x - b.position.x, a.position.y - b.position.y)
                        if (before > 0f) zoom.floatValue = (zoom.floatValue * after / before).coerceIn(1f, 8f)
                    }
                    panOffset.value = Offset(Offset.plus(panOffset.value.packedValue, Offset.pack(dx, dy)))
                } else {
                    // Dividing by the draw scale keeps the image under the finger: at scale 0.5, a
                    // 10 px drag moves the image 20 image pixels.
                    val scale = drawScale.value
                    alignState.value = Offset(Offset.plus(alignState.value.packedValue, Offset.pack(dx / scale, dy / scale)))
                }
                // The changes are consumed so that other pointer handlers see them as already
                // handled.
                changes.forEach { it.consume() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
