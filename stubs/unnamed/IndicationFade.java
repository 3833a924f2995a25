/*
 * Stand-in for the material ripple state layer's fade-out coroutine (animates the state layer alpha
 * to 0 with a spec). The alpha reaches 0 at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IndicationFade implements Function2<Object, Object, Object> {
    public final Object state;
    public final AnimationSpec spec;
    public final int kind;

    public IndicationFade(Object state, AnimationSpec spec, Continuation completion, int kind) {
        this.state = state;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnimateRunner) ((IndicationState) state).radiusState).animateTo(0.0F, spec, (Continuation) continuation);
    }
}
