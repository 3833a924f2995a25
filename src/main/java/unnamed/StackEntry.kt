package unnamed

import android.net.Uri

/**
 * One capture group (stack) under Pictures/MicroFocusStack/<name>/: its folder name (the group's
 * id), the newest date of its media, the source frames, the cover (newest stacked result), all
 * stacked results newest first, the depth map and the sweep video.
 */
data class StackEntry(
    @JvmField val name: String,
    @JvmField val timestamp: Long,
    @JvmField val frames: List<FrameItem>,
    @JvmField val resultUri: Uri?,
    @JvmField val results: List<StackResult>,
    @JvmField val depthUri: Uri?,
    @JvmField val videoUri: Uri?,
) {
    companion object {
        /**
         * copy() for the Java callers, which never change the name or date: a set bit of mask keeps
         * the entry's field (bit 2 frames, 3 cover, 4 results, 5 depth map, 6 video).
         */
        @JvmStatic
        fun copy(
            entry: StackEntry, frames: List<FrameItem>?, resultUri: Uri?, results: List<StackResult>?,
            depthUri: Uri?, videoUri: Uri?, mask: Int,
        ): StackEntry = entry.copy(
            frames = if (mask and 4 != 0 || frames == null) entry.frames else frames,
            resultUri = if (mask and 8 != 0) entry.resultUri else resultUri,
            results = if (mask and 16 != 0 || results == null) entry.results else results,
            depthUri = if (mask and 32 != 0) entry.depthUri else depthUri,
            videoUri = if (mask and 64 != 0) entry.videoUri else videoUri,
        )
    }
}
