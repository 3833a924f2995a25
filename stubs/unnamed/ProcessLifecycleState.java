/*
 * Stand-in for the counters and registry that androidx.lifecycle.ProcessLifecycleOwner keeps private
 * (started and resumed activity counts, whether ON_PAUSE and ON_STOP were sent, its LifecycleRegistry),
 * as its delayed pause/stop runnable (ObfuscatedDispatcher id 9) reads them. The first commit's own
 * copy, ProcessLifecycleDispatcher, stays out of the build.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleState implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pendingResume = true;
    public boolean stopDispatched = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
