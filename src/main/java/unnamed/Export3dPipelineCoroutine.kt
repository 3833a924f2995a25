package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.handlePointerGestures(
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    third: State<Any?>,
    fourth: State<Any?>,
    fifth: MutableState<Any?>,
    sixth: MutableState<Any?>,
    seventh: MutableState<Any?>,
    eighth: MutableState<Any?>,
    ninth: MutableState<Any?>,
    tenth: MutableState<Any?>,
    eleventh: MutableState<Any?>,
    twelfth: MutableState<Any?>,
    thirteenth: MutableState<Any?>,
    fourteenth: State<Any?>,
    fifteenth: State<Any?>,
    sixteenth: MutableState<Any?>,
) {
    // awaitPointerEventScope (awaitEachGesture's body) runs trackGesture for a gesture, so its tracking
    // starts fresh while the state holders keep their values across gestures.
    awaitPointerEventScope {
        trackGesture(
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
        )
    }
}
