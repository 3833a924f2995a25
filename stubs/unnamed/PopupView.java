/*
 * Stand-in for the view that holds a dialog's content (DialogLayout): the composition to dispose when
 * the dialog leaves. Nothing is laid out.
 */
package unnamed;

import androidx.compose.runtime.Composition;

public class PopupView {
    public Composition disposer;

    public void requestLayout() {
    }
}
