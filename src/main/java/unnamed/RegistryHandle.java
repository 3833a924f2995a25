/*
 * Holds an OnBackPressedCallback; release disables it but does not remove it. The
 * LifecycleOwnerImpl argument is not stored.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class RegistryHandle {

    public final OnBackPressedCallback registry;

    public RegistryHandle(LifecycleOwnerImpl lifecycleOwnerImpl, OnBackPressedCallback componentRegistry) {
        this.registry = componentRegistry;
    }

    public final void release() {
        this.registry.setEnabled(false);
    }
}
