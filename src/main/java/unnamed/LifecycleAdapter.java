package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Cancels the wrapped scope when notified through onPause or onDestroy.
 */
public final class LifecycleAdapter implements LifecycleListener {

    public final CoroutineScope target;

    public LifecycleAdapter(CoroutineScope target) {
        this.target = target;
    }

    @Override
    public void onCreate() { }

    /**
     * onPause and onDestroy both cancel the scope; onCreate does nothing. A Cancellable scope uses
     * its own cancel; any other goes through cancelScope.
     */
    @Override
    public void onPause() {
        CoroutineScope scope = target;
        if (scope instanceof Cancellable) {
            ((Cancellable) scope).cancel();
        }
        else {
            CoroutineScopeKt.cancel(scope, new CancelReason(1));
        }
    }

    @Override
    public void onDestroy() {
        CoroutineScope scope = target;
        if (scope instanceof Cancellable) {
            ((Cancellable) scope).cancel();
        }
        else {
            CoroutineScopeKt.cancel(scope, new CancelReason(1));
        }
    }
}
