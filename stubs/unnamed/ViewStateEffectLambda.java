/*
 * Stand-in for AnimatedContent's DisposableEffect lambda: when a target's content leaves the composition,
 * its key is dropped from the list of visible targets and from the scope's size map.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewStateEffectLambda implements Function1<Object, DisposableEffectResult> {
    public final List visible;
    public final Object key;
    public final ModelHolder rootScope;
    public final int id;

    public ViewStateEffectLambda(List visible, Object key, ModelHolder rootScope, int id) {
        this.visible = visible;
        this.key = key;
        this.rootScope = rootScope;
        this.id = id;
    }

    @Override
    public DisposableEffectResult invoke(Object effectScope) {
        return () -> {
            if (visible != null) {
                visible.remove(key);
            }
            if (rootScope != null) {
                rootScope.constraintsByKey.remove(key);
            }
        };
    }
}
