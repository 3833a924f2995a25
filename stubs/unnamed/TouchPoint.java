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
}
