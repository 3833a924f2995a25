/*
 * Stand-in for SnapshotStateObserver.ObservedScopeMap (private to androidx.compose.runtime.snapshots):
 * the scope being observed (key), its current token (index), the values it has read with their tokens
 * (bucket), every scope's bucket (map) and, per value, the scopes that read it.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RecorderState {
    public Object key;
    public int index;
    public MutableObjectIntMap bucket;
    public final Map<Object, MutableObjectIntMap> map = new HashMap<>();
    public final Map<Object, Set<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value under token: a first read also links the value to the scope. */
    public void record(Object value, int token, Object scope, MutableObjectIntMap recordedValues) {
        int previous = recordedValues.getOrDefault(value, -1);
        recordedValues.set(value, token);
        if (previous == -1) {
            Set<Object> scopes = valueToScopes.get(value);
            if (scopes == null) {
                scopes = new LinkedHashSet<>();
                valueToScopes.put(value, scopes);
            }
            scopes.add(scope);
        }
    }
}
