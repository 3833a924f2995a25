/*
 * Abstract callback that subclasses implement to receive a float, a long time and a FrameClock.
 */
package unnamed;

public abstract class FrameListener {
    public abstract void onFrame(float value, long time, FrameClock frameClock);
}
