/*
 * One observer class serves three lifecycle roles, chosen by kind, and target is cast to the type
 * each role needs. Kind 0 cancels pending input events on the main activity's decor view at stop.
 * Kind 1 releases the activity's context, view models and draw reporter at destroy. Any other kind
 * lets a SavedStateRegistry save state only between start and stop. Each branch ignores every
 * event except the ones it checks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.lorvotix.microfocusstack.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Activity activity = (MainActivity) obj;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window == null) {
                        return;
                    }
                    // peekDecorView does not create a decor view that was never built. A missing
                    // window or decor simply ends the call.
                    View peekDecorView = window.peekDecorView();
                    if (peekDecorView == null) {
                        return;
                    }
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mainActivity.contextHolder.context = null;
                    // View models are cleared and the store emptied only on a real destroy. During
                    // a configuration change they are kept for the recreated activity.
                    if (!mainActivity.isChangingConfigurations()) {
                        LinkedHashMap linkedHashMap = mainActivity.store().entries;
                        Iterator it = linkedHashMap.values().iterator();
                        while (it.hasNext()) {
                            ((ViewModel) it.next()).clear$lifecycle_viewmodel_release();
                        }
                        linkedHashMap.clear();
                    }
                    PendingRunnable handler = mainActivity.drawnReporter;
                    Activity activity2 = handler.activity;
                    // The reporter is removed both as a posted callback and as a draw listener, so
                    // neither path can run against a destroyed activity.
                    View decorView = activity2.getWindow().getDecorView();
                    decorView.removeCallbacks(handler);
                    decorView.getViewTreeObserver().removeOnDrawListener(handler);
                    return;
                }
                return;
            default:
                SavedStateRegistry startedFlag = (SavedStateRegistry) obj;
                // Saving is enabled at ON_START and disabled at ON_STOP. Every other event leaves
                // the flag as it was.
                if (event == Lifecycle.Event.ON_START) {
                    startedFlag.setAllowingSavingState$savedstate_release(true);
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        startedFlag.setAllowingSavingState$savedstate_release(false);
                        return;
                    }
                    return;
                }
        }
    }

    public LifecycleHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
