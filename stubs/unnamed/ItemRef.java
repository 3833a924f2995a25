/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo: a visible item of a lazy list.
 * Nothing is measured, so no list reports visible items.
 */
package unnamed;

public interface ItemRef {
    int getIndex();
}
