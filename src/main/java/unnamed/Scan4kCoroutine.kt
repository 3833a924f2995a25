package unnamed

import kotlinx.coroutines.Dispatchers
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
        val entry = viewModel.storageHelper.newStackEntry("video4k_auto")
        val pair = withContext(Dispatchers.IO) { ImageUriCollector(viewModel, entry).invoke() }
        // No output file could be created, so the camera settings are still untouched.
        if (pair == null) {
            viewModel.showToast("无法创建 4K 步进视频文件")
            return
        }
        val uri = pair.uri
        val pfd = pair.parcelId
        viewModel.cameraController.setZoom(startScale)
        viewModel.cameraSettingsFlow.value = viewModel.cameraSettingsFlow.value.copy(
            manualExposureEnabled = true,
            focusDistanceDiopters = startScale
        )
        // Gives the camera time to apply the start settings before recording begins.
        delay(350)
        val started = viewModel.cameraController.startVideoRecording(pfd, viewModel.videoProfileFlow.value.quality)
        if (started) {
            viewModel.recordingUri = uri
            viewModel.recordingPath = entry.path
            viewModel.stackDraftFlow.value = entry.copy(uri = uri)
            // Uses 30 frames per step, so 5 steps give 150 frames. The range below is inclusive,
            // so 151 updates end exactly at endScale.
            val totalFrames = steps * 30
            var completed = false
            try {
                for (frame in 0..totalFrames) {
                    val ratio = frame.toFloat() / totalFrames.toFloat()
                    // Linear interpolation, so halfway from 1.0 to 3.0 gives 2.0.
                    val focus = (endScale - startScale) * ratio + startScale
                    viewModel.cameraController.setZoom(focus)
                    viewModel.cameraSettingsFlow.value = viewModel.cameraSettingsFlow.value.copy(
                        manualExposureEnabled = true,
                        focusDistanceDiopters = focus
                    )
                    viewModel.focusStateFlow.value = ProgressState(
                        active = true,
                        index = frame,
                        total = totalFrames,
                        focusDistance = focus,
                        progress = ratio,
                        message = String.format("自动步进 4K 扫焦 %.0f%% · %.2fD", ratio * 100f, focus)
                    )
                    // About 33 ms per frame, roughly 30 updates per second.
                    delay(33)
                }
                // Set only when the loop ran to the end, so the toast can tell a full scan from an
                // early stop.
                completed = true
            } finally {
                val stopped = viewModel.cameraController.stopVideoRecording()
                viewModel.recordingUri = null
                viewModel.recordingPath = null
                viewModel.focusStateFlow.value = ProgressState()
                // RecordingFileTask gets 3 when stopping failed, 2 when it succeeded and 1 when
                // recording never started.
                if (!stopped) {
                    withContext(Dispatchers.IO) { RecordingFileTask(viewModel, uri, 3).invoke() }
                } else {
                    withContext(Dispatchers.IO) { RecordingFileTask(viewModel, uri, 2).invoke() }
                    viewModel.refreshProjectTitle()
                    viewModel.showToast(
                        if (completed) {
                            "4K 自动步进扫焦已完成 (${entry.path})，可在历史组抽帧合成"
                        } else {
                            "已提前停止并保存 4K 自动扫焦视频"
                        }
                    )
                }
            }
        } else {
            withContext(Dispatchers.IO) { RecordingFileTask(viewModel, uri, 1).invoke() }
            viewModel.showToast("4K 自动步进录像启动失败")
        }
    }
}
