/*
 * Stand-in for the focus enter/exit event of a view-hosting node (FocusEnterExitScope): the requested
 * focus direction, and cancelled, set to cancel the focus move.
 */
package unnamed;

public class FocusEvent {
    /** The requested direction (a FocusDirection value). */
    public final int direction;
    public boolean cancelled;

    public FocusEvent(int direction) {
        this.direction = direction;
    }
}
