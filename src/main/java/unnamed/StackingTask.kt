/*
 * Runs a whole stack for one capture group and keeps the stacking state in step. Running and
 * progress are set before the merge and updated by the listener during it. They are cleared on
 * success, on a null result, on cancellation and on any Exception. On success the bitmaps are
 * written on the IO dispatcher, the new image is shown, the session is reread and the lists are
 * refreshed.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import com.lorvotix.microfocusstack.stacking.StackingMethod
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The workbench's stacking run (kind 11, the one the view model starts): the group's frames are
 * stacked by DepthMergeTask with the current stacking parameters, progress goes to the stacking
 * state, and the result (and its depth map) is saved to the group's StackedResults folder as
 * STACKED_Method<X>_<time>.jpg (DEPTHMAP_<time>.jpg), shown, and selected.
 */
class StackingTask(
    private val viewModel: CaptureViewModel,
    private val entry: StackEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val state = vm._stackingState
        val uris = ArrayList(entry.frames.map { it.uri })
        // Settings are read once, so the merge and the file's method tag both use this snapshot
        // even if the options change mid-run.
        val settings = vm.stackingOptions.value
        state.value = state.value.copy(running = true, progress = ProgressUpdate("准备景深合成...", 0, uris.size, 0f))
        val listener = object : ProgressListener {
            override fun call(update: ProgressUpdate) {
                // copy keeps every other field, so each update changes only progress.
                state.value = state.value.copy(progress = update)
            }
        }
        try {
            val app = vm.getApplication<Application>()
            val result = withContext(Dispatchers.Default) { DepthMergeTask(uris, settings, app, listener).invoke() }
            if (result == null) {
                state.value = state.value.copy(running = false, progress = null)
                vm.showToast("景深合成失败：无法读取图像")
                return
            }
            // One timestamp names both files so they pair up. For example, time 12345 gives
            // DEPTHMAP_12345.jpg and STACKED_MethodB_12345.jpg.
            val time = System.currentTimeMillis()
            val folder = "Pictures/MicroFocusStack/" + entry.name + "/StackedResults"
            val tag = when (settings.method) {
                StackingMethod.METHOD_A_WEIGHTED -> "MethodA"
                StackingMethod.METHOD_B_DEPTH_MAP -> "MethodB"
                StackingMethod.METHOD_C_PYRAMID -> "MethodC"
            }
            val saved = withContext(Dispatchers.IO) {
                val depth = result.depthMapBitmap
                // The depth map's save result is dropped. saved is the stacked image's uri, or
                // null when that save fails.
                if (depth != null) vm.stackStore.saveImage(folder, "DEPTHMAP_$time.jpg", "image/jpeg", jpeg(depth))
                vm.stackStore.saveImage(folder, "STACKED_${tag}_$time.jpg", "image/jpeg", jpeg(result.stackedBitmap))
            }
            // If the save failed, the shown uri stays the previous one while selectedId becomes
            // null.
            state.value = state.value.copy(
                running = false, progress = null, result = result, bitmap = result.stackedBitmap,
                imageUri = saved ?: state.value.imageUri, selectedId = saved,
            )
            withContext(Dispatchers.IO) { vm.stackStore.findStack(entry.name) }?.let { vm._session.value = it }
            vm.refreshLists()
            // For an integer elapsedMs, 12345 ms becomes 123 and then 12.3 s.
            vm.showToast(if (saved != null) "景深合成完成，用时 ${result.elapsedMs / 100 / 10.0} 秒" else "景深合成完成，但保存失败")
        } catch (e: CancellationException) {
            state.value = state.value.copy(running = false, progress = null)
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(running = false, progress = null)
            vm.showToast("景深合成失败: " + (e.localizedMessage ?: "未知错误"))
        }
    }

    private fun jpeg(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
        out.toByteArray()
    }
}
