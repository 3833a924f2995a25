package unnamed;

public final class NodeInvalidator {
    public boolean queued;
    public final FocusOwnerImpl focusedRect;
    public final AndroidComposeView view;
    public final NodeSet stack;
    public final NodeSet backup;

    public NodeInvalidator(FocusOwnerImpl focusedRect, AndroidComposeView view) {
        this.focusedRect = focusedRect;
        this.view = view;
        int defaultCapacity = NodeSetDefaults.capacity;
        this.stack = new NodeSet();
        this.backup = new NodeSet();
    }

    /**
     * While queued is true, further calls do nothing. The flag is set even when an equal action
     * was already pending.
     */
    public final void scheduleInvalidation() {
        if (!this.queued) {
            // A fresh reference is built on each call, so indexOf can match an earlier entry only
            // through equals.
            InvalidateNodesReference invalidateNodesReference = new InvalidateNodesReference(0, this, NodeInvalidator.class,
                    "invalidateNodes", "invalidateNodes()V", 0, 0, 1);
            ObserverList pendingActions = this.view.pendingActions;
            // Queue the invalidation only once
            if (pendingActions.indexOf(invalidateNodesReference) < 0) {
                pendingActions.add(invalidateNodesReference);
            }
            this.queued = true;
        }
    }
}
