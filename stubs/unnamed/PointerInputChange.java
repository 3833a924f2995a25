/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (also PointerChange, j01): one
 * pointer's change between two events, positions packed as Offsets (x, y float bits high and low).
 * Kotlin code on the real AwaitPointerEventScope uses the real class instead.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public boolean isConsumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical,
            long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical != null ? historical : Collections.emptyList();
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    public long getId() {
        return id;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public long getPosition() {
        return position;
    }

    public boolean getPressed() {
        return pressed;
    }

    public long getPreviousPosition() {
        return previousPosition;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public boolean isConsumed() {
        return isConsumed;
    }

    public void consume() {
        isConsumed = true;
    }

    /** PointerEventKt.positionChangeInternal: position minus previous position, zero once consumed. */
    public static long positionChangeInternal(PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32))
                - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /**
     * Only id, uptimeMillis, pressed and isConsumed appear here, unlike the Compose class, whose
     * toString also lists the positions, pressure, previous state, type, historical changes and
     * scroll delta.
     */
    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptimeMillis=" + uptimeMillis + ", pressed=" + pressed
                + ", isConsumed=" + isConsumed + ')';
    }
}
