/*
 * Base for runnable tasks that carry a mutable time in milliseconds and an enabled flag.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeMs;
    public boolean enabled;

    public TimedRunnable(long timeMs, boolean enabled) {
        this.timeMs = timeMs;
        this.enabled = enabled;
    }
}
