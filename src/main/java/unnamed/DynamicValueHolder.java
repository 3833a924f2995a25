package unnamed;

public final class DynamicValueHolder implements StateProvider {
    public final StateBox state;

    public DynamicValueHolder(StateBox stateBox) {
        this.state = stateBox;
    }

    @Override // unnamed.StateProvider
    public final Object provide(Applier applier) {
        // The applier is not used; each call reads the state's current value.
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) other;
        // Equal only when both wrap the very same StateBox instance, which keeps equals consistent
        // with hashCode.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
