/*
 * Stand-in for foundation's composed factory of Modifier.clickable(enabled, onClickLabel, role, onClick)
 * without an interaction source (a Function3 of modifier, composer and changed flags): gives the
 * clickable element, whose onClick the node keeps as its "click" handler.
 */
package unnamed;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickLabelComposable implements Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;

    public ClickLabelComposable(boolean enabled, String label, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new ClickableElement(null, null, enabled, label, null, onClick));
    }
}
