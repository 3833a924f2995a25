package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The shutter's focus-bracket block with output 步进拍照: steps the manual focus through `steps`
 * evenly spaced distances from start A to end B (both included), waits settleMs for the lens to
 * settle at each, and captures and saves one frame there into the bracket session. The banner reads
 * the run state; a cancel (shutter again) stops between frames and clears it.
 */
class BracketPhotoTask(
    private val viewModel: CaptureViewModel,
    private val startDiopter: Float,
    private val steps: Int,
    private val endDiopter: Float,
    private val settleMs: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val camera = viewModel.cameraController
        val runState = viewModel._bracketState
        val settings = viewModel._cameraSettings
        var captured = 0
        try {
            for (step in 0 until steps) {
                val fraction = if (steps > 1) step.toFloat() / (steps - 1) else 0f
                val diopter = startDiopter + (endDiopter - startDiopter) * fraction
                runState.value = ProgressState(
                    true, step + 1, steps, diopter, step.toFloat() / steps,
                    String.format("自动步进拍照 %d/%d · %.2fD", step + 1, steps, diopter)
                )
                camera.setManualFocus(diopter)
                // The screen shows the same manual focus as the camera (mask: all but bits 0 and 1).
                settings.value = ProCameraSettings.copy(
                    settings.value, true, diopter, false, false, 0, 0L, 0, null, 0, 0f, null, false, 0f, null,
                    false, false, false, 0f, 0, 524284
                )
                delay(settleMs)
                if (viewModel.captureFrameSequence(false)) {
                    captured++
                }
            }
        } finally {
            runState.value = ProgressState()
        }
        viewModel.refreshLists()
        viewModel.showToast("自动步进拍照完成，共 $captured 张")
    }
}
