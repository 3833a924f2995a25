/*
 * Runs one of two view-model jobs, chosen by kind. The extraction path marks progress as active,
 * extracts frames from the video on the IO dispatcher, publishes them as the new session and
 * resets the progress state on the way out. The replacement path recomputes one point of a
 * MutableState list on the Default dispatcher and then clears the flag passed in secondArg. Both
 * paths cast the untyped firstArg and secondArg themselves.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs either the manual frame extraction from a video (kind 0) or the replacement of a single
// frame (any other kind).
internal class FrameExtractCoroutine(
    private val viewModel: CaptureViewModel,
    private val frameIndex: Int,
    private val firstArg: Any,
    private val secondArg: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) extractFrames() else replaceFrame()
    }

    /**
     * Requires firstArg to be a StackEntry and secondArg a Uri; a mismatch throws before the
     * try, so the state set below is never reset.
     */
    suspend fun extractFrames() {
        val mediaStoreResult = firstArg as StackEntry
        val videoUri = secondArg as Uri
        // Here frameIndex serves as the expected frame count: it goes into ExtractionState and
        // totalFrames, and later into ImageFrameCoroutine.
        viewModel._extraction.value = ExtractionState(frameIndex, true)
        // The camera screen's extraction overlay reads the recording state: extracting, with the
        // frames done (FrameCallback) of frameIndex.
        viewModel._recordingState.value = viewModel._recordingState.value.copy(extracting = true, extractedFrames = 0, totalFrames = frameIndex)
        try {
            // ImageUriCollector runs on IO and must finish before extraction starts; it is skipped
            // when the entry has no frames yet.
            if (mediaStoreResult.frames.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, ImageUriCollector(mediaStoreResult, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            val context: Application = viewModel.getApplication()
            val storageHelper: MicroFocusStackStore = viewModel.stackStore
            val fileNamePrefix: String = mediaStoreResult.name
            val progressCallback = FrameCallback(viewModel, 9)
            val items = withContext(
                Dispatchers.IO,
                ImageFrameCoroutine(
                    frameIndex,
                    context,
                    videoUri,
                    progressCallback,
                    storageHelper,
                    fileNamePrefix
                )
            )
            // With fewer than 2 frames, e.g. 1, the session is left unchanged, and the finally
            // block still resets the progress state.
            if (items.size < 2) {
                viewModel.showToast("视频抽帧不足 2 张，请检查视频文件")
                return
            }
            val newResult = mediaStoreResult.copy(frames = items)
            viewModel._session.value = newResult
            viewModel.refreshLists()
            viewModel.showToast("已手动抽取 ${items.size} 帧，确认无误后点击下方“开始景深合成”")
        } catch (e: Exception) {
            viewModel.showToast("视频抽帧失败: ${e.localizedMessage ?: "未知错误"}")
        } finally {
            // Runs on success, on the early return and after a caught error, so the overlay is
            // cleared on each of these exits.
            viewModel._extraction.value = ExtractionState()
            viewModel._recordingState.value = viewModel._recordingState.value.copy(extracting = false, extractedFrames = 0, totalFrames = 0)
        }
    }

    /**
     * firstArg must hold a MutableState<List<IntPoint>>, secondArg a MutableState<Boolean>, and
     * panoStateFlow a PanoramaState.
     */
    suspend fun replaceFrame() {
        val pointsFlow = firstArg as MutableState<List<IntPoint>>
        val editorState = viewModel._panoramaState.value
        val currentPoints = pointsFlow.value
        val stitchResult = editorState.result
        // With a stitch result, the point is recomputed off the main thread; without one, the
        // existing point at frameIndex is reused, so the list is written back unchanged.
        val newPoint: IntPoint = if (stitchResult != null) {
            val baseBitmap = editorState.uris
            val overlayBitmaps = editorState.settings
            val context = viewModel.getApplication<Application>()
            val warped = stitchResult.width
            val point = stitchResult.height
            val bitmap = stitchResult.region
            val recomputedPoint = withContext(
                Dispatchers.Default,
                PanoramaFrameCoroutine(
                    frameIndex,
                    baseBitmap,
                    currentPoints,
                    warped,
                    point,
                    bitmap,
                    overlayBitmaps,
                    context
                )
            )
            recomputedPoint as IntPoint
        } else {
            currentPoints[frameIndex] as IntPoint
        }
        // Re-reads the state after the suspension and writes a new list rather than mutating the
        // old one, so MutableState sees a changed value; e.g. [a, b, c] with frameIndex 1 becomes
        // [a, p, c].
        val mutableList = ArrayList<IntPoint>(pointsFlow.value)
        mutableList[frameIndex] = newPoint
        pointsFlow.value = mutableList
        val regeneratingFlow = secondArg as MutableState<Boolean>
        // Reached only after the point has been stored.
        regeneratingFlow.value = false
    }
}
