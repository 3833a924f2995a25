package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Writes a finished panorama to Pictures/MicroFocusStack/Panoramas/<project>/<name> through the
 * store (MediaStore on Android 10 and later), as PNG when lossless is set and as JPEG of the given
 * quality otherwise. Returns the new item's uri, or null when nothing was written, with the file's
 * display name.
 */
fun PanoramaSaver(
    project: String,
    name: String,
    lossless: Boolean,
    quality: Int,
    storage: MicroFocusStackStore,
    bitmap: Bitmap,
): Pair<Uri?, String> {
    val base = name.substringBeforeLast('.')
    val displayName = if (lossless) "$base.png" else "$base.jpg"
    val bytes = ByteArrayOutputStream().use { out ->
        bitmap.compress(if (lossless) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            quality.coerceIn(1, 100), out)
        out.toByteArray()
    }
    val uri = storage.saveImage("Pictures/MicroFocusStack/Panoramas/$project", displayName,
        if (lossless) "image/png" else "image/jpeg", bytes)
    return Pair(uri, displayName)
}
