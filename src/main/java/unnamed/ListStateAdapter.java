/*
 * Adapts a LazyItems controller to ListPresenter, reading the current state on every call instead
 * of caching counts or indices.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListStateAdapter implements ListPresenter {
    public final LazyItems controller;

    public ListStateAdapter(LazyItems listController) {
        this.controller = listController;
    }

    @Override
    public final int getItemCount() {
        return this.controller.getState().count;
    }

    @Override
    public final int getCurrentIndex() {
        // Returns the first item's index capped at count - 1, so a count of 10 with a first index
        // of 12 gives 9. An empty items list makes first throw NoSuchElementException, so check
        // hasItems beforehand.
        return Math.min(getItemCount() - 1, ((ItemRef) CollectionsKt.first(this.controller.getState().items)).getIndex());
    }

    @Override
    public final boolean hasItems() {
        return !this.controller.getState().items.isEmpty();
    }

    @Override
    public final void dismiss() {
        LayoutNode layoutNode = this.controller.pendingNode;
        if (layoutNode != null) {
            layoutNode.release();
        }
    }

    @Override
    public final int getMinIndex() {
        return Math.max(0, this.controller.firstVisibleItemIndex);
    }
}
