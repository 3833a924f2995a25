package com.lorvotix.microfocusstack.ui

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.BitmapLoader
import unnamed.CircleRegion
import unnamed.MediaUtils
import unnamed.StackEntry

/**
 * The pointerInput block of the workbench's shown image: a horizontal swipe follows the finger
 * (offset, PreviewImageComposable's added shift) and, past a fifth of the width, hands its
 * direction (+1 rightwards, -1 leftwards) to onScroll (TabScrollHandler). The gallery's photo pager
 * swipes its panorama with it too, on its own swipe offset.
 */
class ImageSwipeInput @JvmOverloads constructor(
    @JvmField val onScroll: (Int) -> Unit,
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(0f),
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val down = awaitFirstDown()
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    offset.floatValue = change.position.x - down.position.x
                }
                val dx = offset.floatValue
                offset.floatValue = 0f
                if (Math.abs(dx) > size.width / 5f) onScroll(if (dx > 0f) 1 else -1)
            }
        }
    }
}

/** The produceState block of the shown original: BitmapLoader 1, the frame at 1200 px with its detected circle. */
class OriginalImageProducer(private val context: Context, private val uri: Uri?) :
    suspend (ProduceStateScope<Pair<Bitmap, CircleRegion>?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Pair<Bitmap, CircleRegion>?>) {
        @Suppress("UNCHECKED_CAST")
        scope.value = uri?.let {
            withContext(Dispatchers.IO, BitmapLoader(1, null, context, it) as suspend CoroutineScope.() -> Pair<Bitmap, CircleRegion>?)
        }
    }
}

/**
 * The produceState block of the depth tab: the depth map of the shown result, the DEPTHMAP_<time>.jpg
 * StackingTask saved beside its STACKED_<method>_<time>.jpg (a file beside a file, or the media row of
 * that name in the group's StackedResults), decoded at 2800 px as BitmapLoader 3 reads a result; none for a
 * result without one.
 */
class DepthMapProducer(private val context: Context, private val entry: StackEntry, private val shown: Uri?) :
    suspend (ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Bitmap?>) {
        val result = entry.results.firstOrNull { it.uri == shown } ?: return
        val name = "DEPTHMAP_" + result.displayName.substringAfterLast('_')
        scope.value = withContext(Dispatchers.IO) {
            val depth = if (result.uri.scheme == "file") {
                File(File(result.uri.path!!).parentFile, name).takeIf { it.exists() }?.let { Uri.fromFile(it) }
            } else {
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"),
                    "_display_name = ? AND relative_path = ?", arrayOf(name, "Pictures/MicroFocusStack/${entry.name}/StackedResults/"),
                    null)?.use { if (it.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) else null }
            }
            depth?.let { MediaUtils.decodeSampledBitmap(context, it, 2800) }
        }
    }
}
