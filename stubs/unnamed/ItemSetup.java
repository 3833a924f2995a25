/*
 * Stand-in for a lazy list helper remembered from the list state (its semantics and prefetch state).
 */
package unnamed;

public class ItemSetup {
    public final LazyItems state;

    public ItemSetup(LazyItems state) {
        this.state = state;
    }
}
