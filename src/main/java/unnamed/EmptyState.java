/*
 * Coroutine job state with no completion-handler list: it reports only whether it is active, and
 * toString gives Empty{Active} or Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean isActive;

    public EmptyState(boolean active) {
        this.isActive = active;
    }

    @Override // unnamed.ViewState
    public final boolean isActive() {
        return this.isActive;
    }

    @Override // unnamed.ViewState
    public final NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.isActive ? "Active" : "New") + '}';
    }
}
