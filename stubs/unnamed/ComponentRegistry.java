/*
 * Stand-in for the R8-merged androidx.activity holder (ComponentRegistry) whose callback the merged
 * CallbackTask sets (kind 2), and whose options CleanupAction 2 releases or whose list registry it
 * clears. Its other members, which the files still out use, cannot be read from their callers.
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
}
