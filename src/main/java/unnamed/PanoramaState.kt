package unnamed

import android.net.Uri

/**
 * The panorama editor's state (screen S4): the source images, the stitch options, whether a task runs
 * and its progress, the stitch result, the last error, the project's name and the name its draft and
 * saved file go under (projectId, sourceId), the panoramas saved for the project (frames), the
 * reference frame (selectedIndex), the panorama's rotation (zoom), its tone (adjustments) and
 * measurements (marks), and whether the result waits in step 3 for manual alignment.
 */
data class PanoramaState(
    @JvmField val uris: List<Uri> = emptyList(),
    @JvmField val settings: StitchOptions = StitchOptions(),
    @JvmField val busy: Boolean = false,
    @JvmField val progress: ProgressInfo? = null,
    @JvmField val result: StitchResult? = null,
    @JvmField val error: String? = null,
    @JvmField val projectId: String? = null,
    @JvmField val sourceId: String? = null,
    @JvmField val frames: List<*> = emptyList<Any>(),
    @JvmField val selectedIndex: Int = 0,
    @JvmField val zoom: Float = 0.0f,
    @JvmField val adjustments: EnhanceState = EnhanceState(),
    @JvmField val marks: List<MeasureItem> = emptyList(),
    @JvmField val manualAlign: Boolean = false,
) {
    /** A new project: its options and name, nothing else yet. */
    constructor(settings: StitchOptions, projectId: String?, sourceId: String?) :
        this(settings = settings, projectId = projectId, sourceId = sourceId, uris = emptyList())

    companion object {
        /**
         * The Java callers' copy: bit 1 << i set in mask keeps field i of state (0 uris, 1 settings,
         * 2 busy, 3 progress, 4 result, 5 error, 6 projectId, 7 sourceId, 8 frames, 13 manualAlign);
         * the other fields are always kept.
         */
        @JvmStatic
        fun copy(state: PanoramaState, uris: List<Uri>?, settings: StitchOptions?, busy: Boolean,
                 progress: ProgressInfo?, result: StitchResult?, error: String?, projectId: String?,
                 sourceId: String?, frames: List<*>?, manualAlign: Boolean, mask: Int): PanoramaState =
            state.copy(
                uris = if (mask and 1 != 0) state.uris else uris!!,
                settings = if (mask and 2 != 0) state.settings else settings!!,
                busy = if (mask and 4 != 0) state.busy else busy,
                progress = if (mask and 8 != 0) state.progress else progress,
                result = if (mask and 16 != 0) state.result else result,
                error = if (mask and 32 != 0) state.error else error,
                projectId = if (mask and 64 != 0) state.projectId else projectId,
                sourceId = if (mask and 128 != 0) state.sourceId else sourceId,
                frames = if (mask and 256 != 0) state.frames else frames!!,
                manualAlign = if (mask and 8192 != 0) state.manualAlign else manualAlign,
            )
    }
}
