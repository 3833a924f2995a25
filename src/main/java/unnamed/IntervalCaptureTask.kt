package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The shutter's interval-burst block (capture mode 连拍): the countdown, the timed captures and the
 * optional auto-stack, through runProgress with the settings at the time of the press.
 */
class IntervalCaptureTask(
    private val viewModel: CaptureViewModel,
    private val settings: IntervalSettings,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runProgress(viewModel, settings)
    }
}
