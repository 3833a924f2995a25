/*
 * Builds a Bundle from one of three kinds of owner, chosen by kind. Kind 0 writes a MainActivity
 * result registry's keys, request codes, launched keys and pending results. Kind 1 copies a
 * SaveableStateRegistry's saved map into parcelable lists. Any other kind first writes live values from a
 * StateHandle's flows and providers back into the handle through set, then bundles every key and
 * value the handle holds.
 */
package unnamed;

import android.os.Bundle;

import com.lorvotix.microfocusstack.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    /**
     * Chooses the branch of toBundle and fixes how owner is cast; an owner of the wrong type fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public SavedStateSaver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ComponentActivity activityHelper = (MainActivity) obj;
                Bundle bundle2 = new Bundle();
                ResultRegistry registry = activityHelper.getActivityResultRegistry();
                LinkedHashMap linkedHashMap = registry.keyToRequestCode;
                // Request codes and keys come from the same LinkedHashMap, so both lists share its
                // iteration order and each index pairs a key with its request code.
                bundle2.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle2.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) linkedHashMap.keySet()));
                bundle2.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle2.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle2;
            case 1:
                Map map = ((SaveableStateRegistry) obj).performSave();
                Bundle bundle3 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // An ArrayList value is stored as it is; any other List is copied into a new
                    // ArrayList, because the Bundle call takes only that type.
                    bundle3.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return bundle3;
            default:
                StateHandle handle = (StateHandle) obj;
                LinkedHashMap flows = (LinkedHashMap) handle.mutableFlows;
                int size = flows.size();
                Map emptyMap = MapsKt.emptyMap();
                // Snapshot the maps first, since set() may modify them
                Map flowsCopy;
                // Zero entries reuse EmptyMap and one entry uses a singleton map; only larger maps
                // are copied in full.
                if (size != 0) {
                    if (size != 1) {
                        flowsCopy = new LinkedHashMap<>(flows);
                    } else {
                        Map.Entry first = (Map.Entry) flows.entrySet().iterator().next();
                        flowsCopy = Collections.singletonMap(first.getKey(), first.getValue());
                    }
                } else {
                    flowsCopy = emptyMap;
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) flowsCopy.entrySet()) {
                    String key = (String) entry2.getKey();
                    // set takes the value first and the key second, so each flow's current value
                    // is written under that flow's own key.
                    handle.set(((MutableStateFlow) entry2.getValue()).getValue(), key);
                }
                LinkedHashMap providers = (LinkedHashMap) handle.savedStateProviders;
                int providerCount = providers.size();
                Map providersCopy = emptyMap;
                if (providerCount != 0) {
                    if (providerCount != 1) {
                        providersCopy = new LinkedHashMap<>(providers);
                    } else {
                        Map.Entry first = (Map.Entry) providers.entrySet().iterator().next();
                        providersCopy = Collections.singletonMap(first.getKey(), first.getValue());
                    }
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) providersCopy.entrySet()) {
                    String key = (String) entry3.getKey();
                    // Each provider's toBundle result is stored as a nested Bundle under the
                    // provider's key, so the values read below already include it.
                    handle.set(((SavedStateRegistry.SavedStateProvider) entry3.getValue()).saveState(), key);
                }
                // values is read only after both loops, so it already holds the updates those
                // loops made.
                LinkedHashMap valueMap = (LinkedHashMap) handle.values;
                Pair[] pairArr;
                if (valueMap.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList<>(valueMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) valueMap.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        pairList.add(new Pair(key, value));
                    }
                    pairArr = (Pair[]) pairList.toArray(new Pair[0]);
                }
                // The pairs keep the insertion order of values; an empty map gives a zero-length
                // array to bundleOf.
                return BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
