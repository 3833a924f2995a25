package com.lorvotix.microfocusstack.ui

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.EnhanceState
import unnamed.pp0
import unnamed.x11

/**
 * Clears the preview whenever it cannot or should not be rendered, so a stale bitmap never
 * lingers.
 */
class DepthPreviewUpdater(
    private val source: Bitmap?,
    private val modeFlow: pp0<StudioViewTab>,
    private val settingsFlow: pp0<EnhanceState>,
) {
    suspend operator fun invoke(sink: x11<Bitmap?>) {
        if (source == null) {
            sink.value = null
            return
        }
        // The preview is built only outside the DEPTH tab and while the settings are not enabled.
        if (modeFlow.value == StudioViewTab.DEPTH || settingsFlow.value.isEnabled()) {
            sink.value = null
            return
        }

        // Short debounce before rendering the preview.
        delay(45)
        // Written only after the delay, so a cancellation during it leaves the sink untouched.
        sink.value = withContext(Dispatchers.Default) {
            buildDepthPreview(source, settingsFlow)
        }
    }
}
