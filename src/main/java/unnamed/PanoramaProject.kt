package unnamed

/**
 * A panorama project as SettingsStore keeps it (`pano_proj_<hash(fileName)>`): its name, the source
 * images (uris, with their display names to find them again after a move), each frame's placement,
 * the stitch options, the reference frame, the panorama's rotation, its scale-bar and microscope
 * settings, tone, measurements, and when it was last saved.
 */
data class PanoramaProject(
    @JvmField val fileName: String,
    @JvmField val uris: List<String>,
    @JvmField val names: List<String>,
    @JvmField val transforms: List<IntPoint>,
    @JvmField val options: StitchOptions,
    @JvmField val refIndex: Int,
    @JvmField val rotationDeg: Float,
    @JvmField val scaleBar: ImageState,
    @JvmField val tone: EnhanceState,
    @JvmField val measurements: List<MeasureItem>,
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
) {
    companion object {
        /** The same project kept under the name its saved panorama file got. */
        @JvmStatic
        fun withPath(project: PanoramaProject, savedName: String): PanoramaProject = project.copy(fileName = savedName)
    }
}
