/*
 * Runs the cleanup for a disposable effect, covering popups, host views, compositions, references
 * and sequence entries.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

import com.lorvotix.microfocusstack.pro.R;

/**
 * kind chooses the cleanup, and instance must be of the type that branch casts to. Any kind
 * outside 1 to 7 takes the default branch. (Kind 0, activity-compose's launcher unregistration merged
 * into this class, is now LauncherUnregistration.)
 */
public final class ReleaseTask implements DisposableEffectResult {

    public final int kind;
    public final Object instance;

    public ReleaseTask(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object instance = this.instance;
        // Each case casts instance to a different type, so a mismatch throws ClassCastException
        // during dispose.
        switch (kind) {
            case 1: {
                ((ReleasableHolder) instance).inner.dispose();
                return;
            }
            case 2: {
                // The dialog is dismissed first. Its view's composition is then disposed and
                // cleared, so a repeated dispose skips it, and a layout pass is requested.
                PopupDialog popupDialog = (PopupDialog) instance;
                popupDialog.dismiss();
                PopupView popupView = popupDialog.popupView;
                Composition disposer = popupView.disposer;
                if (disposer != null) {
                    disposer.dispose();
                }
                popupView.disposer = null;
                popupView.requestLayout();
                return;
            }
            case 3: {
                HostView hostView = (HostView) instance;
                Composition disposer = hostView.disposer;
                if (disposer != null) {
                    disposer.dispose();
                }
                hostView.disposer = null;
                hostView.requestLayout();
                // Clears the lifecycle owner tag before the view is removed from the window
                // synchronously.
                hostView.setTag(R.id.view_tree_lifecycle_owner, null);
                hostView.windowManager.removeViewImmediate(hostView);
                return;
            }
            case 4:
                ((CompositionHolder) instance).stop();
                return;
            case 5:
                ((StateHolderRef) instance).current = null;
                return;
            case 6:
                ((ChildRef) instance).child = null;
                return;
            case 7: {
                SequenceRunner sequenceRunner = (SequenceRunner) instance;
                // Read once before the loop, so pop runs that fixed number of times even if pop
                // changes the count; with zero entries, pop never runs.
                int count = sequenceRunner.entries.count();
                for (int i = 0; i < count; i++) {
                    sequenceRunner.pop();
                }
                return;
            }
            default:
                ((SetOwner) instance).detach();
                return;
        }
    }
}
