/*
 * Stand-in for the material ripple state layer's fade-in coroutine (animates the state layer alpha to
 * a target with a spec). The alpha reaches its target at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IndicationAnimation implements Function2<Object, Object, Object> {
    public final Object state;
    public final float targetAlpha;
    public final AnimationSpec spec;

    public IndicationAnimation(Object state, float targetAlpha, AnimationSpec spec, Continuation completion) {
        this.state = state;
        this.targetAlpha = targetAlpha;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnimateRunner) ((IndicationState) state).radiusState).animateTo(targetAlpha, spec, (Continuation) continuation);
    }
}
