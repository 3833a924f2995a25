/*
 * Stand-in for foundation's LazyListItemProvider: the key of each item and the interval content that
 * tells each item's content type.
 */
package unnamed;

public abstract class ItemProvider {
    /** Stand-in for LazyLayoutIntervalContent: the content type of an item. */
    public interface Content {
        Object getContentType(int index);
    }

    public Content itemContent;

    public abstract Object getItemKey(int index);
}
