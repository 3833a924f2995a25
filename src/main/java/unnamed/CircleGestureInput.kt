package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The pointerInput block of 手势调圆 over the workbench's image: each drag and pinch goes to
 * onGesture (centroid, pan as a packed Offset in view pixels, zoom factor, rotation).
 */
class CircleGestureInput(@JvmField val onGesture: (Any?, Any?, Any?, Any?) -> Unit) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            TransformGestures.detectTransformGestures(scope, false, onGesture, cont, 2)
        }
    }
}
