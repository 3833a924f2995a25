/*
 * Stand-in for lifecycle-runtime-compose's LifecycleResumePauseEffect observer (an R8-merged lambda,
 * kind 1 the only one the code builds): ON_RESUME runs the effect in its scope and keeps the result,
 * ON_PAUSE runs that result's pause-or-dispose effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class gh implements LifecycleEventObserver {
    public final LifecycleResumePauseEffectScope scope;
    public final Ref.ObjectRef holder;
    public final Function1 effect;
    public final int kind;

    public gh(LifecycleResumePauseEffectScope scope, Ref.ObjectRef holder, Function1 effect, int kind) {
        this.scope = scope;
        this.holder = holder;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            holder.element = effect.invoke(scope);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            LifecyclePauseOrDisposeEffectResult result = (LifecyclePauseOrDisposeEffectResult) holder.element;
            if (result != null) {
                result.runPauseOrOnDisposeEffect();
            }
        }
    }
}
