/*
 * Stand-in for androidx.compose.foundation.FocusableElement (Modifier.focusable): a modifier element
 * keeping its interaction source. The stand-in tree has no focus, so nothing becomes focused.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class FocusableElement implements Modifier.Element {
    public final Object interactionSource;

    public FocusableElement(Object interactionSource) {
        this.interactionSource = interactionSource;
    }
}
