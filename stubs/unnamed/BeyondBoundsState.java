/*
 * Stand-in for foundation's LazyLayoutBeyondBoundsState: what a lazy list tells its beyond-bounds
 * layout about its items.
 */
package unnamed;

public interface BeyondBoundsState {
    int itemCount();

    boolean hasVisibleItems();

    int firstPlacedIndex();

    int lastPlacedIndex();

    void remeasure();
}
