package unnamed

/**
 * Progress of one tile's stack, reported to the whole run's listener: the tile's fraction is
 * scaled into its share of the run, and the step becomes the tile number out of the tile count.
 */
class TileProgress(
    private val listener: ProgressListener,
    private val counter: IntCounter,
    private val total: Int,
    private val base: Float,
    private val scale: Float,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val update = p1 as ProgressUpdate
        listener.call(ProgressUpdate(update.text, counter.value, total, base + update.fraction * scale))
        return Unit
    }
}
