package unnamed;

/**
 * Owner is always null; toString prints Active or New from the flag given at construction.
 */
public final class EmptyState implements ViewState {
    public final boolean isActive;

    public EmptyState(boolean active) {
        this.isActive = active;
    }

    @Override // unnamed.ViewState
    public final boolean isActive() {
        return this.isActive;
    }

    @Override // unnamed.ViewState
    public final Owner getOwner() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.isActive ? "Active" : "New") + '}';
    }
}
