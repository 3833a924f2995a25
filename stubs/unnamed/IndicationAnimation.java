/*
 * Stand-in for the material ripple state layer's fade-in coroutine (animates the state layer alpha to
 * a target with a spec). No interaction reaches the stand-in, so it completes at once.
 */
package unnamed;

import kotlin.Unit;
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
        return Unit.INSTANCE;
    }
}
