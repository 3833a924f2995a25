/*
 * Stand-in for the restart lambda of material3's outlined text field Container (border and
 * background): composes owner.containerBorder again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerBorderRestart implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final boolean enabled;
    public final Object interactionSource;
    public final Object modifier;
    public final Object colors;
    public final Object shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    public final int changed;
    public final int defaults;

    public ContainerBorderRestart(Object owner, boolean enabled, Object interactionSource, Object modifier,
            Object colors, Object shape, float focusedThickness, float unfocusedThickness, int changed,
            int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        RestartCalls.call(owner, "containerBorder", enabled, interactionSource, modifier, colors, shape,
                focusedThickness, unfocusedThickness, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
