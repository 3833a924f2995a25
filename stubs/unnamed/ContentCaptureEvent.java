/*
 * Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEvent: one appear or disappear event.
 */
package unnamed;

/**
 * Holds the semantics node id, time, event type and view structure, each set once by the
 * constructor.
 */
public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final Object structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType type, Object structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }
}
