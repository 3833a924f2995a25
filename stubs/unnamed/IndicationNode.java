/*
 * Stand-in for the default indication node of androidx.compose.foundation (DefaultDebugIndication's
 * node): it follows the interactions of its interaction source and keeps whether the component is
 * pressed, hovered or focused. Nothing is drawn in the stand-in.
 */
package unnamed;

public class IndicationNode extends ModifierNode {
    public final Object interactionSource;
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;

    public IndicationNode(Object interactionSource) {
        this.interactionSource = interactionSource;
    }

    /** Adds the node's semantics; an indication has none. */
    public void applySemantics(Object semanticsScope) {
    }

    /** Changes the interaction source the indication follows; nothing is drawn, so nothing follows it. */
    public void updateContent(Object interactionSource) {
    }

    /** Keeps whether the node is focused. */
    public void onFocusEvent(androidx.compose.ui.focus.FocusState focusState) {
        isFocused = focusState.isFocused();
    }
}
