package unnamed

/**
 * The screen the app shows, held in CaptureViewModel's screen flow and switched on by
 * PermissionGateContent: the camera (S1), the gallery (S2), the workbench of one project (S3) and the
 * panorama editor (S4).
 */
sealed interface AppState

/** The camera screen with its capture controls; the start screen. Back is not handled here. */
data object AppStateCaptureControls : AppState

/** The gallery of capture groups, panoramas and drafts. */
data object AppStateHome : AppState

/** The workbench of the capture group [projectId]. */
data class GalleryState(@JvmField val projectId: String) : AppState

/** The panorama editor. */
data object FusionParams : AppState
