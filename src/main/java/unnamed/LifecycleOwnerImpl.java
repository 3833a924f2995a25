package unnamed;

public final class LifecycleOwnerImpl implements nh0 {

    public final ph0 registry;

    public LifecycleOwnerImpl(ph0 registry) {
        this.registry = registry;
    }

    @Override
    public final ph0 g() {
        // Returns the same registry on every call.
        return this.registry;
    }
}
