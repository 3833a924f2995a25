/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent: a platform pointer event, its time
 * and the PointerSamples of its pointers.
 */
package unnamed;

import java.util.List;

public final class PointerEvents {
    public final long uptime;
    public final List pointers;
    public final Object motionEvent;

    public PointerEvents(long uptime, List pointers, Object motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
