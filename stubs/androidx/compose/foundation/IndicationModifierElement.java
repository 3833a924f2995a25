/*
 * Stand-in for androidx.compose.foundation.IndicationModifierElement (Modifier.indication with an
 * IndicationNodeFactory): a modifier element keeping its interaction source and indication. Nothing
 * is drawn.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class IndicationModifierElement implements Modifier.Element {
    public final Object interactionSource;
    public final Object indication;

    public IndicationModifierElement(Object interactionSource, Object indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
