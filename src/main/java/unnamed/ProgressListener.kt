package unnamed

/**
 * Receives the stacker's progress. It is also the one-argument function the in-memory stacker
 * reports through, so one listener serves both paths.
 */
interface ProgressListener : Function1<Any?, Any?> {
    fun call(update: ProgressUpdate)

    override fun invoke(p1: Any?): Any? {
        call(p1 as ProgressUpdate)
        return Unit
    }
}
