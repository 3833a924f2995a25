package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

import com.lorvotix.microfocusstack.pro.R;

import java.util.LinkedHashMap;

/**
 * kind chooses the cleanup, and instance must be of the type that branch casts to. Any kind
 * outside 0 to 7 takes the default branch.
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
        Object result = null;
        Object instance = this.instance;
        switch (kind) {
            case 0: {
                LauncherEntry launcherEntry = ((LauncherHolder) instance).launcher;
                if (launcherEntry != null) {
                    ActivityResultRegistry registry = launcherEntry.registry;
                    String key = launcherEntry.key;
                    Bundle pendingResults = registry.pendingResults;
                    LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                    // The request-code mapping is dropped only for keys not in launchedKeys, while
                    // the callback is removed either way.
                    if (!registry.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) registry.keyToRc.remove(key);
                        if (requestCode != null) {
                            registry.rcToKey.remove(requestCode);
                        }
                    }
                    registry.keyToCallback.remove(key);
                    if (parsedPendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key));
                        parsedPendingResults.remove(key);
                    }
                    if (pendingResults.containsKey(key)) {
                        // From API 34 a typed read is used. Earlier, a parcelable that is not an
                        // ActivityResult leaves result null, and the log shows null.
                        if (Build.VERSION.SDK_INT >= 34) {
                            result = BundleHelper.getParcelable(key, pendingResults);
                        } else {
                            Class<ActivityResult> resultClass = ActivityResult.class;
                            Parcelable parcelable = pendingResults.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                result = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + (ActivityResult) result);
                        pendingResults.remove(key);
                    }
                    // A key that still has lifecycle containers at this point is treated as a
                    // failure.
                    if (registry.keyToLifecycleContainers.get(key) != null) {
                        Logger.fail();
                    }
                } else {
                    // With no launcher, nothing is unregistered.
                    Logger.error("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                ((ReleasableHolder) instance).inner.dispose();
                return;
            }
            case 2: {
                PopupDialog popupDialog = (PopupDialog) instance;
                // The dialog is dismissed before its composition is disposed.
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
                // The lifecycle-owner tag is cleared before the view is removed, and the removal
                // happens at once rather than being deferred.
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
                // The count is read once, so pop runs exactly that many times.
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
