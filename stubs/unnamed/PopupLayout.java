/*
 * Stand-in for androidx.compose.ui.window.PopupLayout (also PositionedWindow): the popup window's
 * position provider, parent layout direction and owner view, whose screen location is polled.
 * updatePosition does nothing: no window is shown.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

public class PopupLayout {
    public final View ownerView;
    public final int[] locationOnScreen = new int[2];
    public FlingAccumulator positionProvider;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;

    public PopupLayout(View ownerView, FlingAccumulator positionProvider) {
        this.ownerView = ownerView;
        this.positionProvider = positionProvider;
    }

    public FlingAccumulator getPositionProvider() {
        return positionProvider;
    }

    public LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    public void updatePosition() {
    }
}
