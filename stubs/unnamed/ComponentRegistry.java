/*
 * Stand-in for the R8-merged androidx.activity holder (ComponentRegistry) whose callback the merged
 * CallbackTask sets (kind 2), whose options CleanupAction 2 releases or whose list registry it
 * clears, and the action (c) OwnerCallbackHandler's back press runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComponentRegistry {
    public Function0 callback;
    public Options options;
    public ListRegistry listRegistry;

    /** What CleanupAction 2 releases when its state has a primary value. */
    public interface Options {
        void release();
    }

    public RegistryAction c;
}
