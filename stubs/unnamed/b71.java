/*
 * Stand-in for SaveableStateHolderImpl's RegistryHolder (private to androidx.compose.runtime.saveable):
 * the key and the real SaveableStateRegistry of one entry, which saves its values into the holder's
 * saved states.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

public final class b71 {
    public final Object key;
    public final SaveableStateRegistry registry;

    public b71(Object key, SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }

    /** Saves the registry's values under key, or drops the key when there are none. */
    public void saveTo(Map savedStates) {
        Map saved = registry.performSave();
        if (saved.isEmpty()) {
            savedStates.remove(key);
        } else {
            savedStates.put(key, saved);
        }
    }
}
