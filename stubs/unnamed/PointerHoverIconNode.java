/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerHoverIconModifierNode: a node whose icon
 * waits to be applied while pendingUpdate is set. No icon is shown in the stand-in.
 */
package unnamed;

public class PointerHoverIconNode {
    public boolean pendingUpdate;
}
