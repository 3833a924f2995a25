package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pinch and drag on the preview (the loupe, not saved): the zoom is multiplied by the pinch and held
 * to 1..6; the pan moves in fractions of the preview size, held to -1.5..1.5 as the renderer holds it.
 */
class PreviewPinchHandler(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val onGesture = { _: Any?, pan: Any?, zoom: Any?, _: Any? ->
            val packed = pan as Long
            val width = scope.size.width.coerceAtLeast(1)
            val height = scope.size.height.coerceAtLeast(1)
            scale.floatValue = (scale.floatValue * (zoom as Float)).coerceIn(1.0f, 6.0f)
            offsetX.floatValue = (offsetX.floatValue + Offset.getX(packed) / width).coerceIn(-1.5f, 1.5f)
            offsetY.floatValue = (offsetY.floatValue + Offset.getY(packed) / height).coerceIn(-1.5f, 1.5f)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            TransformGestures.detectTransformGestures(scope, false, onGesture, cont, 2)
        }
    }
}
