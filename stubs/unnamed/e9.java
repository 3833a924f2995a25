/*
 * Stand-in for R8-merged DisposableEffect results (androidx.compose.runtime.DisposableEffectResult):
 * kind 2 is LifecycleResumePauseEffect's, which removes its observer and runs the kept
 * pause-or-dispose effect; kind 3 is SaveableStateHolder's, which drops the entry's registry holder
 * and, when it was still the registered one, saves its values.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import kotlin.jvm.internal.Ref;

public final class e9 implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public e9(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
            LifecyclePauseOrDisposeEffectResult result = (LifecyclePauseOrDisposeEffectResult) ((Ref.ObjectRef) third).element;
            if (result != null) {
                result.runPauseOrOnDisposeEffect();
            }
        } else {
            w61 holder = (w61) first;
            MutableScatterMap entries = holder.e;
            if (entries.remove(second) == third) {
                ((b71) third).saveTo(holder.b);
            }
        }
    }
}
