package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * In the 4K sweep modes the preview takes the aspect of the chosen video size, otherwise that of the
 * photo size: on a change the open camera is reopened on the same lens so the preview size is chosen
 * again (not while recording).
 */
class PreviewAspectEffect(
    private val viewModel: CaptureViewModel,
    private val sweepActive: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = viewModel.cameraController
        if (controller.aspectFromPreview == sweepActive) return
        controller.aspectFromPreview = sweepActive
        val texture = controller.surfaceTexture
        val listener = controller.listener
        if (texture != null && listener != null && controller.cameraDevice != null && !controller.recording) {
            val config = controller.configState.value
            val lens = config.cameras.firstOrNull { it.cameraId == config.bindingId }
            controller.openCamera(texture, viewModel._cameraSettings.value, lens, listener)
        }
    }
}
