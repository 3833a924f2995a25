/*
 * Read-only check that asks the owner's document each time it is called; the stored draft state
 * plays no part in the answer.
 */
package unnamed;

public final class ReadOnlyFlag implements ReadOnlyCheck {
    public DraftState state;
    public final StateOwner owner;

    public ReadOnlyFlag(DraftState draftState, StateOwner stateOwner) {
        this.state = draftState;
        this.owner = stateOwner;
    }

    @Override // unnamed.ReadOnlyCheck
    public final boolean isReadOnly() {
        return this.owner.getDocument().isReadOnly();
    }
}
