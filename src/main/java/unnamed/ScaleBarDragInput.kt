package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointerInput block of the scale bar over the image (ScaleBarContent, the content of
 * CalibrationUiKt.ScaleBarOverlay): each gesture on the bar goes to handlePointerGestures
 * (PositionAnimationJob), which drags the bar's box from its place (startX, startY, view pixels)
 * within the bounds, turns the box's centre into image fractions through the viewport transform and
 * gives them to the overlay's newest onMove. The drag's own progress (its start, offset, running
 * flag and result) lives in the states made here.
 */
class ScaleBarDragInput(
    @JvmField val startX: MutableState<Float>,
    @JvmField val startY: MutableState<Float>,
    @JvmField val minX: MutableState<Float>,
    @JvmField val maxX: MutableState<Float>,
    @JvmField val minY: MutableState<Float>,
    @JvmField val maxY: MutableState<Float>,
    @JvmField val transform: MutableState<ImageViewportTransform>,
    @JvmField val width: MutableState<Float>,
    @JvmField val height: MutableState<Float>,
    @JvmField val onMove: MutableState<(Float, Float) -> Unit>,
) : suspend (PointerInputScope) -> Unit {
    @JvmField val dragStartX: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val dragStartY: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val dragOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    @JvmField val dragging: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val resultX: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val resultY: MutableFloatState = mutableFloatStateOf(0f)

    override suspend fun invoke(scope: PointerInputScope) {
        while (true) {
            scope.handlePointerGestures(startX, startY, dragStartX, dragStartY, dragOffset, dragging, minX, maxX, minY, maxY,
                transform, width, height, resultX, resultY, onMove)
        }
    }
}
