package unnamed

import kotlinx.coroutines.delay

suspend fun runProgress(host: CaptureViewModel, settings: IntervalSettings) {
    val burstSettingsFlow = host._burstState

    burstSettingsFlow.value = BurstSettings(
        running = true,
        countdown = settings.startDelay,
        shotsTaken = 0,
        progress = 0f
    )

    try {
        val windowMs = 1000L

        // The start delay is counted down: a delay of 3 shows 3, 2 and 1, each for one second,
        // before shooting starts.
        for (remaining in settings.startDelay downTo 1) {
            burstSettingsFlow.value = burstSettingsFlow.value.copy(countdown = remaining)
            delay(windowMs)
        }

        burstSettingsFlow.value = burstSettingsFlow.value.copy(countdown = 0)

        var captured = 0
        while (true) {
            // A maxShots of zero or less means no limit. The limit is read again after each
            // capture because settings may change meanwhile.
            val limitBefore = settings.maxShots
            if (limitBefore > 0 && captured >= limitBefore) {
                break
            }
            val success = host.captureFrameSequence(false)
            if (success) {
                captured++
                burstSettingsFlow.value = burstSettingsFlow.value.copy(shotsTaken = captured, progress = 0f)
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
        burstSettingsFlow.value = BurstSettings(running = false)

        host.refreshLists()
        val draftNow = host._session.value

        // A project is opened only with autoStack on and at least two frames.
        if (settings.autoStack && draftNow.frames.size >= 2) {
            CaptureViewModel.openProject(host, draftNow.name, true, null, 8)
        }
    }
}
