package unnamed

import android.net.Uri
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointerInput block of the photo pager's shown panorama (PhotoPagerContent), as ImageSwipeInput on
 * the workbench: a horizontal swipe moves it with the finger (renderPhotoPager's swipe offset, which
 * panoSwipeOffset animates) and, past a fifth of the width, pages (leftwards to the next photo,
 * rightwards to the previous one) and hands the newly shown photo to onPageSelected.
 */
class PagerSwipeInput(
    private val photos: List<*>,
    private val pageState: MutableIntState,
    private val offset: MutableFloatState,
    private val onPageSelected: (Uri) -> Unit,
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
                if (Math.abs(dx) > size.width / 5f) page(if (dx > 0f) 1 else -1)
            }
        }
    }

    /** Pages by a swipe in the direction (+1 rightwards: the previous photo). */
    fun page(direction: Int) {
        val page = pageState.intValue.coerceIn(0, photos.size - 1)
        val next = (page - direction).coerceIn(0, photos.size - 1)
        if (next == page) return
        pageState.intValue = next
        onPageSelected((photos[next] as PanoramaItem).uri)
    }
}
