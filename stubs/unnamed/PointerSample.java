/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData: one pointer of a platform
 * pointer event, positions packed as Offsets.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerSample(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical != null ? historical : Collections.emptyList();
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
