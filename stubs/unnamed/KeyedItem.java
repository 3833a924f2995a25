/*
 * Stand-in for an entry of the keyed list that DispatchTask kind 4 refreshes around an anchor (an
 * R8-merged library class whose origin the code does not show): a value and its key.
 */
package unnamed;

public final class KeyedItem {
    public final Object value;
    public final Integer key;

    public KeyedItem(Object value, Integer key) {
        this.value = value;
        this.key = key;
    }
}
