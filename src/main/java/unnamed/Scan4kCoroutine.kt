/*
 * Records a 4K video while stepping manual focus linearly from startScale to endScale. It creates
 * a video file for a new stack entry, sets the start focus, waits, and then starts recording. Each
 * frame it sets the focus, updates the camera settings and publishes progress. Once the loop ends,
 * or the coroutine is cancelled, a finally block stops recording and clears the recording state.
 * It then deletes or publishes the file, depending on whether stopping succeeded.
 */
package unnamed

import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class Scan4kCoroutine(
    private val viewModel: CaptureViewModel,
    private val startScale: Float,
    private val steps: Int,
    private val endScale: Float
) {
    @Throws(Throwable::class)
    suspend fun run() {
        val entry = MicroFocusStackStore.newStackEntry("video4k_auto")
        // The file is created on the IO dispatcher. A null pair means no file was made, so the
        // user gets a toast and nothing is recorded.
        val pair = withContext(Dispatchers.IO) { viewModel.stackStore.createVideoFile(entry.name) }
        if (pair == null) {
            viewModel.showToast("无法创建 4K 步进视频文件")
            return
        }
        val uri = pair.first as Uri
        val pfd = pair.second as ParcelFileDescriptor
        viewModel.cameraController.setManualFocus(startScale)
        viewModel._cameraSettings.value = ProCameraSettings.copy(
            viewModel._cameraSettings.value, true, startScale, false, false, 0, 0L, 0, null, 0, 0f, null, false, 0f,
            null, false, false, false, 0f, 0, 524284
        )
        delay(350)
        val started = viewModel.cameraController.startVideoRecording(pfd, viewModel._videoSettings.value.frameRate)
        if (started) {
            viewModel.recordingUri = uri
            viewModel.recordingPath = entry.name
            viewModel._session.value = entry.copy(videoUri = uri)
            // The loop runs from 0 to totalFrames inclusive. With steps = 2, totalFrames is 60, so
            // there are 61 iterations, and the last one has ratio 1 and lands exactly on endScale.
            val totalFrames = steps * 30
            var completed = false
            try {
                for (frame in 0..totalFrames) {
                    val ratio = frame.toFloat() / totalFrames.toFloat()
                    // Linear interpolation: with startScale 0, endScale 10 and totalFrames 60,
                    // frame 30 gives ratio 0.5 and focus 5.
                    val focus = (endScale - startScale) * ratio + startScale
                    viewModel.cameraController.setManualFocus(focus)
                    viewModel._cameraSettings.value = ProCameraSettings.copy(
                        viewModel._cameraSettings.value, true, focus, false, false, 0, 0L, 0, null, 0, 0f, null,
                        false, 0f, null, false, false, false, 0f, 0, 524284
                    )
                    viewModel._bracketState.value = ProgressState(
                        true,
                        frame,
                        totalFrames,
                        focus,
                        ratio,
                        String.format("自动步进 4K 扫焦 %.0f%% · %.2fD", ratio * 100f, focus)
                    )
                    // At 33 ms per frame, each step of 30 frames takes about one second, plus the
                    // time the loop body itself takes.
                    delay(33)
                }
                // This flag is reached only when every frame ran without cancellation or
                // exception. It decides between the finished message and the early-stop message.
                completed = true
            } finally {
                // A stop by the shutter cancels this block: the file is still deleted or published
                // and the early-stop message shown (NonCancellable).
                withContext(NonCancellable) {
                    val stopped = viewModel.cameraController.stopVideoRecording()
                    viewModel.recordingUri = null
                    viewModel.recordingPath = null
                    viewModel._bracketState.value = ProgressState()
                    // UriTask deletes the entry (4) when stopping failed and publishes it (5) when it
                    // succeeded.
                    if (!stopped) {
                        withContext(Dispatchers.IO, UriTask(viewModel, uri, 4))
                    } else {
                        withContext(Dispatchers.IO, UriTask(viewModel, uri, 5))
                        viewModel.refreshLists()
                        viewModel.showToast(
                            if (completed) {
                                "4K 自动步进扫焦已完成 (${entry.name})，可在历史组抽帧合成"
                            } else {
                                "已提前停止并保存 4K 自动扫焦视频"
                            }
                        )
                    }
                }
            }
        } else {
            // Recording never started, so there is no recording state to clear. The created entry
            // is dropped with the same delete code used when stopping fails.
            withContext(Dispatchers.IO, UriTask(viewModel, uri, 4))
            viewModel.showToast("4K 自动步进录像启动失败")
        }
    }
}
