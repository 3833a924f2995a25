/*
 * Stand-in for the restart lambda of material3's OutlinedTextFieldDefaults.DecorationBox: composes
 * owner.outlinedDecorationBox again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * On each restart, the stored changed flags get bit 0 set (changed | 1) before updateChangedFlags,
 * and the result goes to the call along with the composer passed in; the composer's Integer
 * argument is ignored.
 */
public final class DecorationBoxRestart implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final String value;
    public final Object innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final Object visualTransformation;
    public final Object interactionSource;
    public final Object label;
    public final Object placeholder;
    public final Object colors;
    public final Object padding;
    public final Object container;
    public final int changed;

    public DecorationBoxRestart(Object owner, String value, Object innerTextField, boolean enabled, boolean singleLine,
            Object visualTransformation, Object interactionSource, Object label, Object placeholder, Object colors,
            Object padding, Object container, int changed) {
        this.owner = owner;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        RestartCalls.call(owner, "outlinedDecorationBox", value, innerTextField, enabled, singleLine,
                visualTransformation, interactionSource, label, placeholder, colors, padding, container, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
