package unnamed

suspend fun GestureInput.handlePointerGestures(
    first: MutableStateHolder,
    second: MutableStateHolder,
    third: StateHolder,
    fourth: StateHolder,
    fifth: MutableStateHolder,
    sixth: MutableStateHolder,
    seventh: MutableStateHolder,
    eighth: MutableStateHolder,
    ninth: MutableStateHolder,
    tenth: MutableStateHolder,
    eleventh: MutableStateHolder,
    twelfth: MutableStateHolder,
    thirteenth: MutableStateHolder,
    fourteenth: StateHolder,
    fifteenth: StateHolder,
    sixteenth: MutableStateHolder,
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
