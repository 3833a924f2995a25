package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The shutter's single-photo block (capture mode 单拍): the anti-shake delay of cam_single_delay
 * (0, 500, 1000 or 2000 ms, or -1 for the best of 3 frames) and the capture, through
 * CaptureCountdownTask.
 */
class SinglePhotoTask(
    private val delayMs: Int,
    private val viewModel: CaptureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CaptureCountdownTask(delayMs, viewModel).invoke()
    }
}
