package unnamed

/** Something that runs actions handed to it and clears what it is asked to reset. */
interface CommandSink {
    fun dispatch(action: Function0<Unit>)

    fun reset(target: Clearable)

    /** Whether a and b hold the same content, so one can stand for the other. */
    fun sameContent(a: Any?, b: Any?): Boolean
}
