/*
 * Stand-in for the foundation text TextPreparedSelectionState: the x position kept across consecutive
 * up/down cursor moves (null when none is kept).
 */
package unnamed;

public final class CursorState {
    public Float cursorX;
}
