/*
 * Exposes a process-wide lifecycle through one shared instance, driven by counts of resumed
 * activities. The first resume either dispatches ON_RESUME, when a resume is still pending, or
 * cancels the pause runnable posted to the handler earlier.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleDispatcher implements LifecycleOwner {
    public static final ProcessLifecycleDispatcher instance = new ProcessLifecycleDispatcher();
    public final ObfuscatedDispatcher pauseRunnable;
    public Handler handler;
    public final SettingsStore initRunnable;
    public int startedCount;
    public int resumedCount;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Starts true, so the very first resume dispatches ON_RESUME.
     */
    public boolean pendingResume = true;
    public boolean stopDispatched = true;

    public ProcessLifecycleDispatcher() {
        this.pauseRunnable = new ObfuscatedDispatcher(9, this);
        this.initRunnable = new SettingsStore(18, this);
    }

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                // handler must be set before a resume arrives with pendingResume already false,
                // because it is dereferenced here.
                handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
