package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Measures the brightness gains of a batch of frames at once (alignment off): each frame is
 * decoded on its own worker, and a frame that fails to decode keeps gain 1.
 */
class AlignmentBatchTask(
    private val batch: List<Int>,
    private val context: Context,
    private val uris: List<Uri>,
    private val maxSize: Int,
    private val width: Int,
    private val height: Int,
    private val refBrightness: Float,
    private val settings: StackingParams,
    private val gains: FloatArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val results = batch.map { index ->
            scope.async(Dispatchers.Default) {
                index to FocusStacker.loadFrameBrightness(context, uris, maxSize, width, height, refBrightness, settings, index)
            }
        }.awaitAll()
        for ((index, loaded) in results) {
            if (loaded != null) gains[index] = loaded.first
        }
    }
}
