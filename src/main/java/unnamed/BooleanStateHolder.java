package unnamed;

/**
 * Holds a single mutable state that starts as false.
 */
public final class BooleanStateHolder implements StateHolder {
    public final MutableState state;

    public BooleanStateHolder() {
        this.state = OffsetUtils.mutableStateOf(Boolean.FALSE);
    }

}
