/*
 * Stand-in for a lazy list helper remembered from the list state (its scroll and beyond-bounds
 * state, given to the scrollable modifier). Nothing scrolls in the stand-in.
 */
package unnamed;

public class ItemPlacement {
    public final LazyItems state;

    public ItemPlacement(LazyItems state) {
        this.state = state;
    }
}
