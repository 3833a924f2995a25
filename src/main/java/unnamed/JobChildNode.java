/*
 * Job node that unlinks itself from its parent JobSupport when notifyCompletion runs, using
 * compare-and-set loops on atomic field updaters. If the parent's state is this node alone, it
 * swaps in the shared empty state. If the state is a list whose getCompletionException is
 * non-null, it sets this node's link to the list's JobFinishing marker and wakes the list's
 * waiters. The job field must be set before notifyCompletion, getParent or toString is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobChildNode extends JobNodeBase implements Completion, ListState {
    public JobSupport job;

    @Override
    public final void notifyCompletion() {
        JobSupport parent = getJob();
        while (true) {
            AtomicReferenceFieldUpdater stateUpdater = JobSupport.stateUpdater;
            Object state = stateUpdater.get(parent);
            // Any other parent state, including a different single node, ends the call without a
            // change.
            if (!(state instanceof JobChildNode)) {
                if (state instanceof ListState && ((ListState) state).getCompletionException() != null) {
                    while (true) {
                        AtomicReferenceFieldUpdater nodeUpdater = JobNodeBase.nodeUpdater;
                        Object node = nodeUpdater.get(this);
                        // A link that already holds a finishing marker, or that points back to
                        // this node, leaves nothing to mark.
                        if (node instanceof JobFinishing) {
                            return;
                        }
                        if (node == this) {
                            return;
                        }
                        JobNodeBase nodeList = (JobNodeBase) node;
                        AtomicReferenceFieldUpdater finishingUpdater = JobNodeBase.finishingUpdater;
                        JobFinishing jobFinishing = (JobFinishing) finishingUpdater.get(nodeList);
                        // The marker is created once per list and reused by later nodes of that
                        // list.
                        if (jobFinishing == null) {
                            jobFinishing = new JobFinishing(nodeList);
                            finishingUpdater.set(nodeList, jobFinishing);
                        }
                        do {
                            if (nodeUpdater.compareAndSet(this, node, jobFinishing)) {
                                nodeList.notifyWaiters();
                                return;
                            }
                        } while (nodeUpdater.get(this) == node);
                    }
                }
                return;
            }
            if (state != this) {
                return;
            }
            // This node is the parent's only state: replace it with the empty state.
            EmptyState emptyState = JobStateConstants.EMPTY_STATE;
            do {
                if (stateUpdater.compareAndSet(parent, state, emptyState)) {
                    return;
                }
            } while (stateUpdater.get(parent) == state);
        }
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public abstract boolean isSingleUse();

    @Override
    public final NodeList getCompletionException() {
        return null;
    }

    public abstract void onCancellation(Throwable cause);

    public Job getParent() {
        return getJob();
    }

    /**
     * Throws UninitializedPropertyAccessException while job is unset.
     */
    public final JobSupport getJob() {
        JobSupport jobSupport = this.job;
        if (jobSupport != null) {
            return jobSupport;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + BuildersKt.identityHash(this) + "[job@" + BuildersKt.identityHash(getJob()) + ']';
    }
}
