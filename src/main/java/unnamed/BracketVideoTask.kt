package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The shutter's focus-bracket block with output 步进4K录像: records a 4K sweep while the focus
 * moves from start to end over the given seconds, through Scan4kCoroutine.
 */
class BracketVideoTask(
    private val viewModel: CaptureViewModel,
    private val startDiopter: Float,
    private val seconds: Int,
    private val endDiopter: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Scan4kCoroutine(viewModel, startDiopter, seconds, endDiopter).run()
    }
}
