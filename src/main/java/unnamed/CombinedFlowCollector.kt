/*
 * Handles each emitted flow value in one of three ways chosen by kind, casting the untyped
 * constructor fields to what that kind needs. Kind 0 keeps only the latest transform running. Kind
 * 1 opens or closes a text input session as focus changes. Other kinds tally interactions into an
 * IndicationNode.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 组合流收集器
 */
class CombinedFlowCollector(
    val source: Any?,
    val other: Any?,
    val sink: Any?,
    val payload: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * A field of the wrong type for kind fails with ClassCastException on the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val jobRef = source as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // The previous job is cancelled and joined before the new one starts, so two
                // transforms never run at once and the newest value wins.
                if (previous != null) {
                    previous.cancel(FlowCancellationException("Child of the scoped flow was cancelled", 0))
                    previous.join()
                }
                // UNDISPATCHED makes the transform run on the emitting thread until its first
                // suspension, rather than waiting to be scheduled.
                jobRef.element = (other as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (sink as FlowCollectorWrapper).transform(payload as FlowCollector<Any?>, value)
                }
            }
            1 -> {
                val isFocused = value as Boolean
                val binding = sink as InputBinding
                val state = source as InputFieldState
                // A session starts only when the value is true and the field state also reports
                // focus; any other combination ends the session.
                if (isFocused && state.hasFocus()) {
                    InputService.startInputSession(other as InputService, state, binding.currentValue(), payload as ImeConfig, binding.mapping)
                } else {
                    InputService.endInputSession(state)
                }
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = sink as Ref.IntRef
                val hoverCount = other as Ref.IntRef
                val pressCount = source as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    // Release and Cancel both close a press, so Press, Press, Release leaves the
                    // count at 1 and the node still pressed.
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                }
                val isPressed = pressCount.element > 0
                val isHovered = hoverCount.element > 0
                val isFocused = focusCount.element > 0
                val node = payload as IndicationNode
                var changed = false
                if (node.isPressed != isPressed) {
                    node.isPressed = isPressed
                    changed = true
                }
                if (node.isHovered != isHovered) {
                    node.isHovered = isHovered
                    changed = true
                }
                if (node.isFocused != isFocused) {
                    node.isFocused = isFocused
                    changed = true
                }
                // Draw is invalidated only when some flag actually changed, so interactions that
                // leave all three flags as they were cause no redraw.
                if (changed) {
                    ComposeNodeSetter.invalidate(node)
                }
            }
        }
    }
}
