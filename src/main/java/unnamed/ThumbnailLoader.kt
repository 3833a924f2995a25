package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The gallery's and the result strip's thumbnail producers (produceState): the bitmap of the item
 * is decoded off the main thread by the store's decode blocks, a saved panorama or gallery item
 * (modes 1 and 2, ShareCoroutine kind 7), a source frame (mode 17, kind 11) or a stacked-result
 * thumbnail (mode 19, kind 13), and becomes the state's value. A capture group's cover (the gallery's album card) is its image
 * (mode 20) or, for a sweep video, the video's first frame (mode 21); no uri gives no bitmap.
 */
class ThumbnailLoader(
    private val context: Context,
    private val item: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    /** The album card's cover loader, as PhotoGalleryScreens builds it. */
    constructor(completion: Continuation<Any?>?, context: Context, uri: Uri?, isVideo: Boolean) :
        this(context, uri, completion, if (isVideo) 21 else 20)

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (mode == 20 || mode == 21) {
            val uri = item as Uri? ?: return
            scope.value = withContext(Dispatchers.IO) {
                if (mode == 21) videoFrame(uri) else MediaUtils.decodeSampledBitmap(context, uri, 420)
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val decode = ShareCoroutine(context, item, null, if (mode == 19) 13 else if (mode == 17) 11 else 7) as suspend CoroutineScope.() -> Any?
        scope.value = withContext(Dispatchers.IO, decode)
    }

    private fun videoFrame(uri: Uri): Any? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
