package unnamed

import android.net.Uri

/**
 * The workbench's 3D relief video export (RELIEF_3D drawer, save3dVideoCoroutine): whether it runs,
 * the render stage shown (Relief3DProgress), the group's saved relief videos (uri, display name;
 * listReliefFiles), the video just saved, and the last failure's message.
 */
data class StereoExportState(
    @JvmField val isExporting: Boolean = false,
    @JvmField val progress: Relief3DProgress? = null,
    @JvmField val videos: List<Pair<Uri, String>> = emptyList(),
    @JvmField val lastVideo: Pair<Uri, String>? = null,
    @JvmField val error: String? = null,
)
