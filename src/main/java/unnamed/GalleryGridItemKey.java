package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The item key of ActionDispatcher's gallery grid (ActionDispatcherGrid, kind 17): no caller shows a
 * field of the grid's items, so an item is its own key.
 */
public final class GalleryGridItemKey implements Function1 {
    public final int kind;

    public GalleryGridItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return item;
    }
}
