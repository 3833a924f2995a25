package unnamed

import android.net.Uri

/**
 * One saved panorama image as listed by MicroFocusStackStore.listPanoramas: its uri, display
 * name, date in ms, the Panoramas subfolder it sits in (the panorama project id) and the scene
 * label built from its name. A draft shown in the gallery uses the project id as name and folder.
 */
data class PanoramaItem(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val date: Long,
    @JvmField val folder: String,
    @JvmField val label: String,
)
