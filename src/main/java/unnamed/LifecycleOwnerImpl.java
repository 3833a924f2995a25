/*
 * Presents a given Lifecycle as a LifecycleOwner, returning the same instance from every
 * getLifecycle call and adding no state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner {

    public final Lifecycle registry;

    public LifecycleOwnerImpl(Lifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
