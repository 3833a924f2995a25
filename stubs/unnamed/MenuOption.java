/*
 * Stand-in for the MenuItemOption enum of the text toolbar's action mode callback: the items of the
 * floating text menu, each with its menu item id and order.
 */
package unnamed;

public enum MenuOption {
    COPY(0),
    PASTE(1),
    CUT(2),
    SELECT_ALL(3),
    AUTOFILL(4);

    public final int id;
    public final int order;

    MenuOption(int id) {
        this.id = id;
        this.order = id;
    }
}
