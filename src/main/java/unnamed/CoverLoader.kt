package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The album card's cover producer (renderAlbumCard's produceState): the cover picked from the group
 * (its result, its middle frame or its video) is decoded off the main thread at the gallery's
 * thumbnail size, a video through its first frame; no uri, or one that cannot be read, leaves the
 * state null and the card shows its placeholder.
 */
class CoverLoader(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val context: Context,
    private val uri: Uri?,
    private val isVideo: Boolean,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val source = uri ?: return
        scope.value = withContext(Dispatchers.IO) {
            if (isVideo) videoFrame(source) else MediaUtils.decodeSampledBitmap(context, source, 420)
        }
    }

    private fun videoFrame(source: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, source)
            val frame = retriever.getFrameAtTime(0L) ?: return null
            val longest = maxOf(frame.width, frame.height)
            if (longest <= 420) frame
            else Bitmap.createScaledBitmap(frame, maxOf(1, frame.width * 420 / longest), maxOf(1, frame.height * 420 / longest), true)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }
}
