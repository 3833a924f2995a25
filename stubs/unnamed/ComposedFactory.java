/*
 * Stand-in for the composed factory of Modifier.indication (indication, interactionSource) when the
 * indication is not a node factory: nothing is drawn, so it gives back the receiver modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedFactory implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object indication;
    public final Object interactionSource;

    public ComposedFactory(int kind, Object indication, Object interactionSource) {
        this.kind = kind;
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
