/*
 * Runs one PositionAnimationJob per pointer-input coroutine: the extension receives sixteen state
 * holders, builds the job from them inside a single awaitPointerEventScope block and calls the
 * job's run(), so the job reads and writes shared Compose state while pointer events are awaited.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.handlePointerGestures(
    first: MutableState<Float>,
    second: MutableState<Float>,
    third: MutableFloatState,
    fourth: MutableFloatState,
    fifth: MutableState<Offset>,
    sixth: MutableState<Boolean>,
    seventh: MutableState<Float>,
    eighth: MutableState<Float>,
    ninth: MutableState<Float>,
    tenth: MutableState<Float>,
    eleventh: MutableState<ImageViewportTransform>,
    twelfth: MutableState<Float>,
    thirteenth: MutableState<Float>,
    fourteenth: MutableFloatState,
    fifteenth: MutableFloatState,
    sixteenth: MutableState<(Float, Float) -> Unit>,
) {
    // awaitPointerEventScope (awaitEachGesture's body) runs PositionAnimationJob's drag for a gesture, so its tracking
    // starts fresh while the state holders keep their values across gestures.
    awaitPointerEventScope {
        // Arguments are passed by position in the same order as the parameters; many share the
        // type MutableState<Float>, so swapping two would still compile and silently swap their
        // roles.
        with(PositionAnimationJob(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            ninth,
            tenth,
            eleventh,
            twelfth,
            thirteenth,
            fourteenth,
            fifteenth,
            sixteenth,
        )) { run() }
    }
}
