/*
 * Batches node invalidation onto the host view. The first scheduleInvalidation call adds a
 * reference to invalidateNodes to the view's pending actions and sets queued. While queued stays
 * true, later calls do nothing.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;

public final class NodeInvalidator {
    public boolean queued;
    public final FocusOwnerImpl focusedRect;
    public final ComposeHostView view;
    /**
     * Two scatter sets created with the default capacity.
     */
    public final MutableScatterSet stack;
    public final MutableScatterSet backup;

    public NodeInvalidator(FocusOwnerImpl focusedRect, ComposeHostView view) {
        this.focusedRect = focusedRect;
        this.view = view;
        int defaultCapacity = ScatterMapKt.DefaultScatterCapacity;
        this.stack = new MutableScatterSet(defaultCapacity);
        this.backup = new MutableScatterSet(defaultCapacity);
    }

    public final void scheduleInvalidation() {
        if (!this.queued) {
            InvalidateNodesReference invalidateNodesReference = new InvalidateNodesReference(0, this, NodeInvalidator.class,
                    "invalidateNodes", "invalidateNodes()V", 0, 0, 1);
            MutableObjectList pendingActions = this.view.pendingActions;
            // Queue the invalidation only once
            if (pendingActions.indexOf(invalidateNodesReference) < 0) {
                pendingActions.add(invalidateNodesReference);
            }
            // Set even when an equal action was already listed, so repeat calls return at once.
            this.queued = true;
        }
    }
}
