package com.lorvotix.microfocusstack.ui

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import unnamed.EnhanceState
import unnamed.ImageEnhancer

/**
 * Clears the preview whenever it cannot or should not be rendered, so a stale bitmap never
 * lingers.
 */
internal class DepthPreviewUpdater(
    private val source: Bitmap?,
    private val modeFlow: State<StudioViewTab>,
    private val settingsFlow: State<EnhanceState>,
) {
    suspend operator fun invoke(sink: ProduceStateScope<Bitmap?>) {
        if (source == null) {
            sink.value = null
            return
        }
        // The preview is built only outside the DEPTH tab and while the tone settings change the image.
        if (modeFlow.value == StudioViewTab.DEPTH || settingsFlow.value.isNeutral()) {
            sink.value = null
            return
        }

        // Short debounce before rendering the preview.
        delay(45)
        // Written only after the delay, so a cancellation during it leaves the sink untouched.
        sink.value = withContext(Dispatchers.Default) {
            ImageEnhancer.applyEnhancement(source, settingsFlow.value)
        }
    }
}
