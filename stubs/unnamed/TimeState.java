/*
 * Stand-in for the start-time holder of an animation state in a frame callback: Long.MIN_VALUE until
 * the first frame records the start.
 */
package unnamed;

public final class TimeState {
    public long startTime = Long.MIN_VALUE;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
