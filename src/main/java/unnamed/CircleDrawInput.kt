package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointerInput block of the hand-drawn circle (手动画圆) over the workbench's image: each drag
 * goes to TrackGestureCoroutine, whose start is the circle's centre and whose length its radius,
 * mapped through the image's transform (fit, zoom and pan) and handed to the newest listener. The
 * drag's indicator (its start and length, view pixels) lives in the states made here.
 */
class CircleDrawInput(
    @JvmField val transform: MutableState<ImageViewportTransform>,
    @JvmField val listener: MutableState<Function3<Float, Float, Float, Unit>?>,
) : suspend (PointerInputScope) -> Unit {
    @JvmField val indicator: MutableState<Offset?> = mutableStateOf(null)
    @JvmField val indicatorRadius: MutableState<Float> = mutableStateOf(0f)
    private val track = TrackGestureCoroutine(indicator, indicatorRadius, transform, listener)

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                with(track) { run() }
            }
        }
    }
}
