/*
 * Tracks one pointer from press to release, publishing the live drag offset through shared state
 * and, at the end, turning the start position plus the final offset into a clamped, normalized
 * point. The start comes from the scale states, the bounds from the min and max states, and the
 * conversion from the viewport transform. The result states are written before the callback
 * receives the same pair, and the running flag marks the gesture's lifetime for other readers.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Follows one drag gesture and, when it ends, stores the clamped and normalized end position
class PositionAnimationJob(
    private val scaleXState: MutableState<Float>,
    private val scaleYState: MutableState<Float>,
    private val animatableX: MutableFloatState,
    private val animatableY: MutableFloatState,
    private val state: MutableState<Offset>,
    private val isRunningState: MutableState<Boolean>,
    private val minXState: MutableState<Float>,
    private val maxXState: MutableState<Float>,
    private val minYState: MutableState<Float>,
    private val maxYState: MutableState<Float>,
    private val transformState: MutableState<ImageViewportTransform>,
    private val targetX: MutableState<Float>,
    private val targetY: MutableState<Float>,
    private val resultX: MutableFloatState,
    private val resultY: MutableFloatState,
    private val callbackState: MutableState<(Float, Float) -> Unit>
) {
    suspend fun AwaitPointerEventScope.run() {
        // Not requiring an unconsumed down lets the drag start even when another handler has
        // already consumed the press.
        val down = awaitFirstDown(requireUnconsumed = false)

        down.consume()

        val startX = scaleXState.value
        val startY = scaleYState.value

        animatableX.floatValue = startX
        animatableY.floatValue = startY

        state.value = Offset.Zero
        isRunningState.value = true

        val downPosition = down.position
        var deltaValue = Offset.Zero

        try {
            while (true) {
                // If the tracked pointer is missing from the event, the loop ends as though it had
                // been released.
                val entry = awaitPointerEvent(PointerEventPass.Main).changes
                    .firstOrNull { it.id == down.id } ?: break

                if (!entry.pressed) {
                    entry.consume()
                    break
                }

                entry.consume()
                // The offset is always measured from the original down position, not from the
                // previous event, so it holds the total drag.
                deltaValue = entry.position - downPosition
                state.value = deltaValue
            }
        } finally {
            // Runs on release as well as on cancellation
            val currentX = (deltaValue.x + startX).coerceIn(minXState.value, maxXState.value)
            // Both axes clamp start plus total drag to their bounds; for example, start 100, drag
            // 50 and range 0 to 120 give 120 on x.
            val currentY = (deltaValue.y + startY).coerceIn(minYState.value, maxYState.value)

            val transformed = transformState.value.viewToImage(
                targetX.value * 0.5f + currentX,
                targetY.value * 0.5f + currentY
            )

            // Keeps the point inside the 0.05 to 0.95 band, so 0.99 becomes 0.95 and 0.01 becomes
            // 0.05.
            val normalizedX = transformed.x.coerceIn(0.05F, 0.95F)
            val normalizedY = transformed.y.coerceIn(0.05F, 0.95F)

            resultX.floatValue = normalizedX
            resultY.floatValue = normalizedY

            // State is reset before the callback runs, so the callback already sees the gesture as
            // finished.
            state.value = Offset.Zero
            isRunningState.value = false

            callbackState.value(normalizedX, normalizedY)
        }
    }
}
