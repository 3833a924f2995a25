package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointerInput block of the measurement layer (MeasureToolPanelKt.MeasureDialogHost): each
 * gesture on the image, from its first down to its release, goes to GestureEditLambda, which edits
 * a hit shape or draws with the selected tool.
 */
class MeasureGestureInput(private val gesture: GestureEditLambda) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                with(gesture) { invoke() }
            }
        }
    }
}
