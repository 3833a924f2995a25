/*
 * Stand-in for PointerInputChangeEventProducer.PointerInputData: the last known state of a pointer
 * that is down (its time, screen position packed as an Offset, and down flag).
 */
package unnamed;

public final class PointerRecord {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerRecord(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
