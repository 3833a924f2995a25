/*
 * Case 0 of the R8-merged lambda class ToolStateLambda, moved unchanged: activity-compose's
 * rememberLauncherForActivityResult effect, which registers the launcher's callback under its key in
 * an ActivityResultRegistry by writing the registry's own maps (pendingResults, keyToRequestCode,
 * requestCodeToKey, parsedPendingResults, keyToCallback). The served ActivityResultRegistry keeps
 * those maps private, and the app calls the served rememberLauncherForActivityResult instead, so this
 * copy stays out of the build. ToolStateLambda keeps its other cases.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Runs as the registration effect: it binds the key's callback and contract in the registry, hands
 * over any result that arrived before registration, gives the holder a launcher, and returns a
 * LauncherUnregistration built on that holder.
 */
public final class LauncherRegistration implements Function1 {
    public final Object first;
    public final Object second;
    public final MutableState scope;
    public final Object third;
    public final Object fourth;

    /**
     * The arguments come in a different order from the fields: holder, registry, key, contract,
     * then the state that the result callback writes to.
     */
    public LauncherRegistration(LauncherHolder first, ResultRegistry second, String third, ActivityResultContract fourth, MutableState scope) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState selectedFrame = this.scope;
        Object fourth2 = this.fourth;
        Object third2 = this.third;
        Object second2 = this.second;
        Object first2 = this.first;
        {
                // Registers the callback under the key, assigning a free request code if needed.
                LauncherHolder holder = (LauncherHolder) first2;
                ResultRegistry registry = (ResultRegistry) second2;
                String key = (String) third2;
                ActivityResultContract contract = (ActivityResultContract) fourth2;
                // Results are delivered through callbackState's current value, read at delivery
                // time, not through a function captured once here.
                StateCallback callback = new StateCallback(selectedFrame);
                State callbackState = (MutableState) callback.callbackState;
                Bundle pendingResults = registry.pendingResults;
                Map requestCodes = registry.requestCodeToKey;
                LinkedHashMap parsedResults = registry.parsedPendingResults;
                LinkedHashMap keyCodes = registry.keyToRequestCode;
                // A free request code is picked only when the key has none, so registering the
                // same key again keeps its earlier code.
                if ((Integer) keyCodes.get(key) == null) {
                    NextCodeLambda codeSource = new NextCodeLambda(0);
                    SequenceStepLambda step = new SequenceStepLambda(16, codeSource);
                    FileWalker walker = new FileWalker(3, codeSource, step);
                    // Candidate codes come from a one-shot sequence, and the loop keeps the first
                    // candidate not already in requestCodeToKey.
                    Iterator it = new OnceSequence(walker).iterator();
                    Number code;
                    do {
                        if (!it.hasNext()) {
                            // If the sequence runs out, the failure is reported and null is
                            // returned, so the holder gets no launcher and nothing is returned to
                            // unregister.
                            Logger.reportNoSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        code = (Number) it.next();
                    } while (requestCodes.containsKey(code.intValue()));
                    int requestCode = code.intValue();
                    // Both directions are recorded: code to key is used when a result arrives, and
                    // key to code when a launch starts.
                    requestCodes.put(requestCode, key);
                    keyCodes.put(key, requestCode);
                }
                // Replaces any callback and contract stored earlier under the same key.
                registry.keyToCallback.put(key, new CallbackAndContract(callback, contract));
                // A result that was already parsed is removed before it is delivered, so it
                // reaches the callback only once.
                if (parsedResults.containsKey(key)) {
                    Object parsed = parsedResults.get(key);
                    parsedResults.remove(key);
                    ((Function1) callbackState.getValue()).invoke(parsed);
                }
                Object pending;
                // From API 34 the typed lookup is used. Below it, the untyped value is kept only
                // if it is an ActivityResult, so a value of another type counts as no result.
                if (Build.VERSION.SDK_INT >= 34) {
                    pending = BundleApi34.getParcelable(key, pendingResults);
                } else {
                    Class<ActivityResult> resultClass = ActivityResult.class;
                    Parcelable parcelable = pendingResults.getParcelable(key);
                    pending = resultClass.isInstance(parcelable) ? parcelable : null;
                }
                ActivityResult result = (ActivityResult) pending;
                if (result != null) {
                    pendingResults.remove(key);
                    int resultCode = result.getResultCode();
                    // A raw pending result is parsed here with its result code and intent data,
                    // after it has been taken out of the bundle.
                    Object output = contract.parseResult(resultCode, result.getData());
                    ((Function1) callbackState.getValue()).invoke(output);
                }
                // The launcher is set only after any pending results have been delivered.
                holder.launcher = new RegisteredLauncher(registry, key, contract);
                return new LauncherUnregistration(holder);
        }
    }
}
