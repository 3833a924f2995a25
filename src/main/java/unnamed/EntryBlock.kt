package unnamed

import kotlin.coroutines.Continuation

/**
 * The IO block of deleting a saved panorama from the gallery (SuspendTask1 case 19): the store
 * deletes the panorama's image. It yields true when the image is gone and false when the store could
 * not delete it (a content uri the system protects), which the caller then asks the user to delete.
 * It never suspends, so it returns its value at once.
 */
class EntryBlock(
    private val viewModel: CaptureViewModel,
    private val entry: PanoramaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = viewModel.stackStore.deleteUri(entry.uri)
}
