/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's change, with its
 * position packed as an Offset. No pointer events occur in the stand-in, so none is ever built by it.
 */
package unnamed;

public class TouchPoint {
    public long id;
    public long pointerId;
    public long timestamp;
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean hit;
    public boolean consumed;

    public boolean isPressed() {
        return pressed;
    }

    public void consume() {
        consumed = true;
    }

    /** changedToDownIgnoreConsumed: the pointer went down with this change. */
    public static boolean isDown(TouchPoint point) {
        return point.pressed && !point.previousPressed;
    }

    /** positionChange(ignoreConsumed): how far the pointer moved with this change, as a packed Offset. */
    public static long offsetOf(TouchPoint point, boolean ignoreConsumed) {
        return !ignoreConsumed && point.consumed ? 0L : Offset.minus(point.position, point.previousPosition);
    }
}
