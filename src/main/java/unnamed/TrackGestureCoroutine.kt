/*
 * Tracks a single-pointer drag. On first down it records the start point, shows its position and
 * sets the radius to 12. While the pointer moves, the radius follows the distance from the start.
 * When the pointer lifts or drops out of the event, both states are cleared. If the drag covered
 * at least 16 px, the listener gets the start point mapped into image coordinates plus a level
 * derived from the drag length.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class TrackGestureCoroutine(
    private val positionState: MutableState<Offset?>,
    private val thresholdState: MutableState<Float>,
    private val mapState: MutableState<ImageViewportTransform>,
    private val listenerState: MutableState<Function3<Float, Float, Float, Unit>?>
) {
    suspend fun AwaitPointerEventScope.run() {
        val first = awaitFirstDown()
        first.consume()
        var anchor = first.position
        val startPoint = anchor
        positionState.value = anchor
        thresholdState.value = 12f
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            var matched: PointerInputChange? = null
            for (candidate in event.changes) {
                if (candidate.id == first.id) {
                    matched = candidate
                    break
                }
            }
            // If the tracked pointer is missing from an event, tracking ends just as on release,
            // using the last anchor.
            if (matched == null) break
            if (!matched.pressed) {
                matched.consume()
                break
            }
            anchor = matched.position
            matched.consume()
            // The radius is floored at 12, so a 5 px move still shows a radius of 12.
            val distance = Math.hypot(
                (anchor.x - startPoint.x).toDouble(),
                (anchor.y - startPoint.y).toDouble()
            ).toFloat().coerceAtLeast(12f)
            thresholdState.value = distance
        }
        val totalDistance = Math.hypot(
            (anchor.x - startPoint.x).toDouble(),
            (anchor.y - startPoint.y).toDouble()
        ).toFloat()
        positionState.value = null
        thresholdState.value = 0f
        // Drags shorter than 16 px fire no callback and only clear the indicator.
        if (totalDistance >= 16f) {
            val viewport = mapState.value
            val mapped = viewport.viewToImage(startPoint.x, startPoint.y)
            val scale = viewport.fittedW * viewport.zoomScale
            // The level is the distance divided by fittedW × zoomScale, with a divisor of at least
            // 1. For example, 200 px over 1000 × 1 gives 0.2. A distance of 1000 over a scale of
            // 800 gives 1.25, which is clamped to 0.85.
            val normalizedLevel = (totalDistance / if (scale < 1f) 1f else scale).coerceIn(0.05f, 0.85f)
            val callback = listenerState.value
            if (callback != null) {
                // Both mapped coordinates are clamped to 0.05–0.95. A start point outside the
                // image, for example x = −0.3, is therefore reported as 0.05.
                val candidateA = mapped.x.coerceIn(0.05f, 0.95f)
                val candidateB = mapped.y.coerceIn(0.05f, 0.95f)
                callback(candidateA, candidateB, normalizedLevel)
            }
        }
    }
}
