/*
 * Immutable pair binding a coroutine Job, as parent, to an arbitrary value.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ParentValuePair {
    public final Job parent;
    public final Object value;

    public ParentValuePair(Job job, Object obj) {
        this.parent = job;
        this.value = obj;
    }
}
