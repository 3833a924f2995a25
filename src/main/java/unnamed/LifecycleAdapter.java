package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberedCoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Cancels the wrapped scope when notified through onForgotten or onAbandoned.
 */
public final class LifecycleAdapter implements RememberObserver {

    public final CoroutineScope target;

    public LifecycleAdapter(CoroutineScope target) {
        this.target = target;
    }

    @Override
    public void onRemembered() { }

    /**
     * onForgotten and onAbandoned both cancel the scope; onRemembered does nothing. A
     * RememberedCoroutineScope uses its own cancel; any other goes through cancelScope.
     */
    @Override
    public void onForgotten() {
        CoroutineScope scope = target;
        if (scope instanceof RememberedCoroutineScope) {
            ((RememberedCoroutineScope) scope).cancelIfCreated();
        }
        else {
            CoroutineScopeKt.cancel(scope, new CancelReason(1));
        }
    }

    @Override
    public void onAbandoned() {
        CoroutineScope scope = target;
        if (scope instanceof RememberedCoroutineScope) {
            ((RememberedCoroutineScope) scope).cancelIfCreated();
        }
        else {
            CoroutineScopeKt.cancel(scope, new CancelReason(1));
        }
    }
}
