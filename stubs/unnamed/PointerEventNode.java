/*
 * Stand-in for androidx.compose.ui.node.PointerInputModifierNode, with the stand-in PointerEvent
 * (TrackList), the real PointerEventPass and the node's packed IntSize. No pointer events are
 * dispatched by the stand-in tree.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerEventNode extends Component {
    void onPointerEvent(TrackList pointerEvent, PointerEventPass pass, long bounds);

    void onCancelPointerInput();

    default boolean sharesPointerInput() {
        return false;
    }
}
