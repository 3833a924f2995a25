package unnamed

/**
 * Runs when a panorama deleted from the gallery (SuspendTask1 case 19) is gone, also after the
 * system's delete consent: the gallery lists are reloaded from the store so the panorama leaves them.
 */
class EntryCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: CaptureViewModel,
    @Suppress("UNUSED_PARAMETER") entry: PanoramaItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshLists()
    }
}
