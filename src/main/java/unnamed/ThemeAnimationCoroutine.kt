/*
 * Runs a GestureEditLambda, built from the four lengths and eleven states, as a receiver inside
 * the pointer scope's event-awaiting block.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.lorvotix.microfocusstack.stacking.MeasurementTool

suspend fun runThemeAnimation(
    cycleLength: Float,
    pulseLength: Float,
    glintLength: Float,
    shatterLength: Float,
    core: MutableState<List<MeasureItem>>,
    coolColor: MutableState<ImageViewportTransform>,
    glintColor: MutableState<MeasurementTool>,
    pulseColor: MutableState<List<*>>,
    shatterColor: MutableState<((Int, Int) -> Unit)?>,
    neonCyan: MutableState<(List<MeasureItem>) -> Unit>,
    electricBlue: MutableState<() -> Unit>,
    brightPink: MutableState<(MapPoint) -> Unit>,
    deepVoid: MutableState<(MapPoint) -> Unit>,
    darkestPink: MutableState<() -> Unit>,
    hotPink: MutableState<(MapPoint) -> Unit>,
    scope: PointerInputScope
) {
    // GestureEditLambda's gesture runs inside the scope's awaitPointerEventScope block, with every length and
    // state passed in the same order.
    scope.awaitPointerEventScope {
        // The call suspends until invoke returns, and any exception it throws reaches the caller.
        // Cancelling the calling coroutine also ends the block.
        with(GestureEditLambda(
            cycleLength,
            pulseLength,
            glintLength,
            shatterLength,
            core,
            coolColor,
            glintColor,
            pulseColor,
            shatterColor,
            neonCyan,
            electricBlue,
            brightPink,
            deepVoid,
            darkestPink,
            hotPink
        )) { invoke() }
    }
}
