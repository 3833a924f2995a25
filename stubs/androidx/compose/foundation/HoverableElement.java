/*
 * Stand-in for androidx.compose.foundation.HoverableElement (Modifier.hoverable): a modifier element
 * keeping its interaction source. No pointer hovers in the stand-in.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class HoverableElement implements Modifier.Element {
    public final Object interactionSource;

    public HoverableElement(Object interactionSource) {
        this.interactionSource = interactionSource;
    }
}
