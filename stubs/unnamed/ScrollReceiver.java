/*
 * Stand-in for foundation's ScrollScope as ScrollingLogic's fling receives it: scrolls by a delta and
 * returns the part consumed. Nothing scrolls, so none is.
 */
package unnamed;

public interface ScrollReceiver {
    default float scrollBy(float delta) {
        return 0.0f;
    }
}
