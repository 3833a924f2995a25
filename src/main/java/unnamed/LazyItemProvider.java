/*
 * Declares how a lazy layout reads its items: the item count, the key and content type at an
 * index, an index lookup, and composing one item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    int indexOf(Object obj);

    int getItemCount();

    void composeItem(int i, Object obj, Composer composer, int i2);

    Object getContentType(int i);

    Object getItemKey(int i);
}
