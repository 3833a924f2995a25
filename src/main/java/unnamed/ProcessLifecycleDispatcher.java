package unnamed;

import android.os.Handler;

public final class ProcessLifecycleDispatcher implements LifecycleHolder {
    public static final ProcessLifecycleDispatcher instance = new ProcessLifecycleDispatcher();
    public final DispatchRunnable pauseRunnable;
    public Handler handler;
    public final SettingsStore initRunnable;
    public int startedCount;
    public int resumedCount;
    public final LifecycleTracker registry = new LifecycleTracker(this, true);
    public boolean pendingResume = true;
    public boolean stopDispatched = true;

    public ProcessLifecycleDispatcher() {
        this.pauseRunnable = new DispatchRunnable(9, this);
        this.initRunnable = new SettingsStore(18, this);
    }

    /**
     * Only the first resume (count going from 0 to 1) acts. It dispatches ON_RESUME if one is
     * pending; otherwise it cancels the queued pause dispatch.
     */
    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            } else {
                // handler is used without a null check, so it must be set before any resume after
                // the first.
                Handler handler = this.handler;
                handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.registry;
    }
}
