/*
 * Passes the five peaking values of the current camera settings to the preview surface each time
 * the effect runs.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Hands the peaking settings to the preview's renderer whenever one of them changes. */
class PeakingSettingsEffect(
    private val surfaceState: State<*>,
    private val settingsState: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While no surface exists yet, nothing is applied, and the settings value is cast straight
        // to ProCameraSettings.
        val surface = surfaceState.value as PreviewSurface? ?: return
        val settings = settingsState.value as ProCameraSettings
        surface.applySettings(
            settings.peakingEnabled, settings.peakingThreshold, settings.peakingColor,
            settings.peakingMonoBackground, settings.peakingMicroBoost
        )
    }
}
