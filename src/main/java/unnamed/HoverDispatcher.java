/*
 * Runnable that replays the host view's last recorded MotionEvent as a simulated event, using the
 * view's relayoutTime.
 */
package unnamed;

import android.view.MotionEvent;

public final class HoverDispatcher implements Runnable {

    public final ComposeHostView view;

    public HoverDispatcher(ComposeHostView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        final ComposeHostView view = this.view;
        // Drops any further pending posts of this runnable, so queued requests collapse into this
        // one run.
        view.removeCallbacks(this);
        final MotionEvent lastEvent = view.previousMotionEvent;
        if (lastEvent != null) {
            // Tool type 3 is a mouse
            final boolean isMouse = lastEvent.getToolType(0) == 3;
            final int actionMasked = lastEvent.getActionMasked();
            // Resend unless the pointer already went up (or left, for a mouse)
            if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                // Hover move (7) and hover enter (9) are replayed as hover move; every other
                // action is replayed as move (2).
                view.sendSimulatedEvent(lastEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, view.relayoutTime, false);
            }
        }
    }
}
