/*
 * Kind 0 of the R8-merged DisposableEffectResult class ReleaseTask, moved unchanged: activity-compose's
 * launcher unregistration (the dispose of rememberLauncherForActivityResult's effect, which
 * LauncherRegistration returns), which removes the launcher's key from an ActivityResultRegistry by
 * writing the registry's own maps (pendingResults, parsedPendingResults, launchedKeys, keyToRc,
 * rcToKey, keyToCallback, keyToLifecycleContainers). The served ActivityResultRegistry keeps those
 * maps private, and the app calls the served rememberLauncherForActivityResult instead, so this copy
 * stays out of the build with LauncherRegistration. ReleaseTask keeps its other kinds.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.LinkedHashMap;

public final class LauncherUnregistration implements DisposableEffectResult {
    public final Object instance;

    public LauncherUnregistration(Object instance) {
        this.instance = instance;
    }

    @Override
    public final void dispose() {
        Object result = null;
        Object instance = this.instance;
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
}
