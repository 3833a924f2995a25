package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun GestureInput.handlePointerGestures(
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
    // eachGesture reruns trackGesture once per gesture, so each gesture's tracking starts fresh
    // while the state holders keep their values across gestures.
    eachGesture {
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
