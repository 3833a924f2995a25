/*
 * Starts press-interaction handling for a press at offset, but only when owner is enabled and has
 * an interaction source.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

internal suspend fun PressGestureScopeImpl.TimeTickCoroutine(owner: ClickableNode, offset: Offset) {
    if (owner.enabled) {
        owner.interactionSource?.let { source ->
            coroutineScope { ClickableNode.handlePressInteraction(this@TimeTickCoroutine, offset, source, owner) }
        }
    }
}
