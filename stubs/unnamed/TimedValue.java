/*
 * Stand-in for a fixed colour held by a ColorProducer lambda: a packed Color.
 */
package unnamed;

public final class TimedValue {
    public final long packedValue;

    public TimedValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
