package unnamed

import android.net.Uri

/**
 * One source frame of a stack session: its image, file name, 1-based frame number and time. The
 * id is the image's address, which stays the same when the frames are renumbered.
 */
data class FrameItem(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val index: Int,
    @JvmField val timestamp: Long,
) {
    @JvmField val id: String = uri.toString()

    companion object {
        /** The same frame under a new frame number. */
        @JvmStatic
        fun withIndex(item: FrameItem, index: Int): FrameItem = item.copy(index = index)
    }
}
