package unnamed

import kotlinx.coroutines.delay

suspend fun runProgress(host: CaptureViewModel, settings: ProgressSettings) {
    val burstSettingsFlow = host.burstSettingsFlow

    burstSettingsFlow.value = ProgressState(
        isActive = true,
        total = settings.total,
        step = 0,
        progress = 0f
    )

    try {
        val windowMs = 1000L

        // The total field doubles as the countdown: a total of 3 shows 3, 2 and 1, each for one
        // second, before shooting starts.
        for (remaining in settings.total downTo 1) {
            burstSettingsFlow.value = burstSettingsFlow.value.copy(total = remaining)
            delay(windowMs)
        }

        burstSettingsFlow.value = burstSettingsFlow.value.copy(total = 0)

        var captured = 0
        while (true) {
            // A maxShots of zero or less means no limit. The limit is read again after each
            // capture because settings may change meanwhile.
            val limitBefore = settings.maxShots
            if (limitBefore > 0 && captured >= limitBefore) {
                break
            }
            val success = host.capture(false)
            if (success) {
                captured++
                burstSettingsFlow.value = burstSettingsFlow.value.copy(step = captured, progress = 0f)
            }
            val limitAfter = settings.maxShots
            if (limitAfter > 0 && captured >= limitAfter) {
                break
            }

            // Fill the progress bar in a few ticks spread over the shot interval
            val intervalMs = settings.intervalMs.coerceAtLeast(150L)
            // For example, 300 ms gives 3 ticks of 100 ms, and 1000 ms gives 10 ticks of 100 ms.
            val ticks = if (intervalMs <= 350L) 3 else 10
            val tickMs = (intervalMs / ticks).coerceAtLeast(40L)
            for (tick in 1..ticks) {
                delay(tickMs)
                burstSettingsFlow.value = burstSettingsFlow.value.copy(progress = tick.toFloat() / ticks)
            }
        }
    } finally {
        // This also runs on cancellation, so the state is always reset to inactive.
        burstSettingsFlow.value = ProgressState(isActive = false)

        host.refreshProjectTitle()
        val draftNow = host.stackDraftFlow.value

        // A project is opened only with autoSave on and at least two items.
        if (settings.autoSave && draftNow.items.size >= 2) {
            host.openProject(draftNow.id, true)
        }
    }
}
