/*
 * Stand-in for the unnamed holder (ItemHolder) whose item the merged CallbackTask (kind 16) hands to
 * the remembered handler. Which class it is cannot be read from its one caller.
 */
package unnamed;

public final class ItemHolder {
    public final Object item;

    public ItemHolder(Object item) {
        this.item = item;
    }
}
