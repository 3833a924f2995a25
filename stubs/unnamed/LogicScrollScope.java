/*
 * Stand-in for the ScrollScope a fling scrolls through (ScrollingLogic's nested scroll scope): scrollBy
 * hands the delta to the scrolling state. Nothing is scrolled in the stand-in, so the whole delta
 * counts as consumed.
 */
package unnamed;

public class LogicScrollScope {
    public final Object scrollLogic;
    public final Object scope;

    public LogicScrollScope(Object scrollLogic, Object scope) {
        this.scrollLogic = scrollLogic;
        this.scope = scope;
    }

    /** ScrollScope.scrollBy(pixels): the pixels consumed. */
    public float scrollBy(float pixels) {
        return pixels;
    }
}
