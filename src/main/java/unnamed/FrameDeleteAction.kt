package unnamed

import androidx.compose.runtime.MutableState

/**
 * The delete button on a source-frame thumbnail: marks the frame as the one awaiting the
 * "确认删除此原图？" confirmation, which the workbench shows while the state holds a frame.
 */
class FrameDeleteAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val frame: FrameItem,
    private val pending: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        pending.value = frame
    }
}
