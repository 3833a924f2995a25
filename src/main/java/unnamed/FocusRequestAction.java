/*
 * Handles focus events for an Android view hosted in a Compose node, with kind choosing the
 * behaviour. Kind 0 requests focus on the host view in the event's direction and cancels the event
 * when the view refuses. Any other kind acts only while focus is inside the host: it moves to the
 * next focusable view within the host, and otherwise hands focus to the root view. Both kinds
 * obtain the host view, the root view and the focus rectangle through ColorMath helpers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusRequestAction extends Lambda implements Function1 {
    public final int kind;
    public final FocusHolder owner;

    public FocusRequestAction(FocusHolder owner, int action) {
        super(1);
        this.kind = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusHolder node = this.owner;
        switch (i) {
            case 0:
                FocusEvent event_ = (FocusEvent) event;
                View view = ColorMath.getHostView(node);
                // There is nothing to do when the host view or one of its descendants already
                // holds focus.
                if (view.isFocused() || view.hasFocus()) {
                    return unit;
                }
                FocusOwnerImpl focusOwner = ((ComposeHostView) NodeOwners.getOwner(node)).getFocusOwner();
                View rootView = ColorMath.getRootView(node);
                if (!MiscUtils.requestFocusOnView(view, MiscUtils.toAndroidFocusDirection(event_.direction), ColorMath.getFocusRect(focusOwner, rootView, view))) {
                    // The event is cancelled when the view declines focus for that direction and
                    // rectangle.
                    event_.cancelled = true;
                }
                return unit;
            default:
                FocusEvent event_2 = (FocusEvent) event;
                View view2 = ColorMath.getHostView(node);
                // Acts only while focus is inside the host view; otherwise the event passes
                // through unchanged.
                if (!view2.hasFocus()) {
                    return unit;
                }
                FocusOwnerImpl focusOwner2 = ((ComposeHostView) NodeOwners.getOwner(node)).getFocusOwner();
                View rootView2 = ColorMath.getRootView(node);
                View child = null;
                if (!(view2 instanceof ViewGroup)) {
                    // A host that is not a ViewGroup has no children to move to, so focus goes
                    // straight to the root view. If that fails, the error is logged and null is
                    // returned instead of Unit.
                    if (rootView2.requestFocus()) {
                        return unit;
                    }
                    ErrorLog.log("host view did not take focus");
                    return null;
                }
                Rect rect2 = ColorMath.getFocusRect(focusOwner2, rootView2, view2);
                Integer androidDireciton = MiscUtils.toAndroidFocusDirection(event_2.direction);
                // 130 is View.FOCUS_DOWN
                int direction = androidDireciton != null ? androidDireciton : 130;
                FocusFinder finder = FocusFinder.getInstance();
                View focusedChild = node.focusedChild;
                // The search starts from the currently focused child when one is known, and
                // otherwise from the host's focus rectangle; both searches run within the root
                // view.
                if (focusedChild != null) {
                    child = finder.findNextFocus((ViewGroup) rootView2, focusedChild, direction);
                } else {
                    child = finder.findNextFocusFromRect((ViewGroup) rootView2, rect2, direction);
                }
                // Only a result inside the host view is used: it takes focus and the event is
                // cancelled. A result outside the host, or no result, falls back to focusing the
                // root view.
                if (child != null && ColorMath.isDescendant(view2, child)) {
                    child.requestFocus(direction, rect2);
                    event_2.cancelled = true;
                    return unit;
                } else if (rootView2.requestFocus()) {
                    return unit;
                } else {
                    ErrorLog.log("host view did not take focus");
                    return null;
                }
        }
    }
}
