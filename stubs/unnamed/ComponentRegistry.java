/*
 * Stand-in for the R8-merged androidx.activity holder (ComponentRegistry) whose callback the merged
 * CallbackTask sets (kind 2) and the action (c) OwnerCallbackHandler's back press runs. Its other
 * members, which the files still out use, cannot be read from their callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComponentRegistry {
    public Function0 callback;
    public RegistryAction c;
}
