/*
 * Stand-in for the scroll state a ScrollController's host controller exposes: it keeps the offset it is
 * given (an Offset packed in a long). Nothing scrolls in the stand-in.
 */
package unnamed;

public class ScrollState {
    public long offset;

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
