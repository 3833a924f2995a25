/*
 * Suspend helpers for a phone-code login screen, two long-running flow emitters and a delayed
 * panorama draft save. The two auth helpers each call LicenseManager once, clear the loading flag
 * whatever the outcome, then write the result or error text into the caller's Compose state
 * holders. waitForAnimations and emitSnapshotChanges loop until their collector is cancelled, and
 * then release their observer in a finally block. autoSaveDraft waits briefly before saving, so
 * cancelling it during the wait skips the save.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun sendVerificationCode(client: LicenseManager, phone: MutableState<String>, countdown: MutableIntState, sendError: MutableState<String>, secondaryCode: MutableState<String>, loading: MutableState<Boolean>, showError: MutableState<Boolean>) {
    val result = client.sendCode(phone.value)
    loading.value = false
    // On success the error flag is cleared, the countdown starts at 60, and the server message
    // still goes into sendError as display text.
    result.fold(onSuccess = { response ->
        MembershipScreens.updateState(showError, false)
        countdown.intValue = 60
        val testCode = response.code
        var text = response.message
        if (testCode != null) {
            // A returned test code is both filled into secondaryCode and appended to the message,
            // so the user sees it and need not type it.
            secondaryCode.value = testCode
            text += "（测试码: ${response.code}）"
        }
        sendError.value = text
    }, onFailure = { e ->
        MembershipScreens.updateState(showError, true)
        sendError.value = e.message ?: "发送验证码失败"
    })
}

internal suspend fun login(client: LicenseManager, phone: MutableState<String>, code: MutableState<String>, loading: MutableState<Boolean>, context: Context, error: MutableState<String>, showError: MutableState<Boolean>) {
    val result = client.login(phone.value, code.value)
    loading.value = false
    // Success shows the returned string in a Toast. Failure uses a fixed fallback text when the
    // exception has no message.
    result.fold(onSuccess = {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
    }, onFailure = { e ->
        MembershipScreens.updateState(showError, true)
        error.value = e.message ?: "登录失败"
    })
}

// Emits the current animator duration scale each time the observer signals a settings change.
private suspend fun FlowCollector<Float>.waitForAnimations(context: Context, uri: Uri, resolver: ContentResolver, observer: ContentObserver, changes: ReceiveChannel<*>) {
    // The observer is registered before the loop reads the channel. Nothing is emitted until the
    // first change arrives, and the value defaults to 1 when the setting is absent.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in changes) {
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

// Re-runs the block whenever applied snapshot changes touch a state it read, emitting distinct results.
private suspend fun <T> FlowCollector<T>.emitSnapshotChanges(block: () -> T) {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    // The channel is unlimited, so trySend from the apply observer never fails for lack of room.
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val applyHandle = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // The read observer records every state object the block reads inside this read-only
        // snapshot. Disposing the snapshot in finally frees it even if the block throws.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changes: Set<Any> = appliedChanges.receive()
            // All queued change sets are drained before deciding, so a burst of three applies
            // causes at most one re-run of the block.
            while (true) {
                found = found || readSet.any { it in changes }
                changes = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Reads are cleared before the re-run, so states the block stops reading no longer
                // trigger it.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // Results are compared with equals, so a re-run giving an equal value emits
                // nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        applyHandle.dispose()
    }
}

internal suspend fun autoSaveDraft(captureViewModel: CaptureViewModel, stackCount: MutableState<PanoramaState>, stackList: MutableState<List<IntPoint>>, zoom: MutableIntState, flow: MutableFloatState, mode: MutableState<EnhanceState>, draftList: MutableState<List<MeasureItem>>) {
    // A panorama with fewer than two sources is never saved as a draft.
    if (stackCount.value.uris.size < 2) return
    // The 250 ms wait lets a caller cancel before the save happens.
    delay(250)
    captureViewModel.savePanoDraft(
        stackList.value,
        zoom.intValue,
        flow.floatValue,
        mode.value,
        draftList.value
    )
}
