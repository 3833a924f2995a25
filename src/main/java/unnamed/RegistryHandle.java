package unnamed;

public final class RegistryHandle {

    public final ComponentRegistry registry;

    public RegistryHandle(LifecycleOwnerImpl lifecycleOwnerImpl, ComponentRegistry componentRegistry) {
        this.registry = componentRegistry;
    }

    /**
     * Disables the registry but keeps the reference to it.
     */
    public final void release() {
        this.registry.setEnabled(false);
    }
}
