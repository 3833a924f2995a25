package unnamed

/**
 * The progress of a manual frame extraction (FrameExtractCoroutine): each report (frames done,
 * frames asked for) goes into the recording state's extraction counts, which the camera screen's
 * extraction overlay shows as "done / total" while extracting is set.
 */
class FrameCallback(
    private val viewModel: CaptureViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        val state = viewModel._recordingState
        state.value = state.value.copy(extracting = true, extractedFrames = done, totalFrames = total)
    }
}
