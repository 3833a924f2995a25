/*
 * A job node that always reports itself as self-handled and, once during construction, computes
 * whether any job reached by following ChildState links from its own state reports the ancestor
 * flag.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class PassiveJobNode extends JobNode {
	public final boolean ancestorFlag;

	@Override
	public final boolean getAncestorFlag() {
		return ancestorFlag;
	}

	@Override
	public final boolean isSelfHandled() {
		return true;
	}

	public PassiveJobNode(Job job) {
		super(true);
		setJob(job);
		boolean ancestorFlag = false;

		// Walks up the chain of parent jobs looking for one that sets the flag.
		HandleState state = (HandleState) stateUpdater.get(this);
		JobChildNode prev;
		// A state that is not a ChildState, including null, skips the walk and leaves the flag
		// false.
		if (state instanceof ChildState) {
			prev = (ChildState) state;
		} else {
			prev = null;
		}

		if (prev != null) {
			JobNode currentJob = prev.getJob();
			while (true) {
				if (currentJob.getAncestorFlag()) {
					ancestorFlag = true;
					break;
				}

				// The chain ends at the first job whose state is not a ChildState.
				HandleState nextState = (HandleState) stateUpdater.get(currentJob);
				JobChildNode next;
				if (nextState instanceof ChildState) {
					next = (ChildState) nextState;
				} else {
					next = null;
				}
				if (next == null) {
					break;
				}

				currentJob = next.getJob();
			}
		}

		this.ancestorFlag = ancestorFlag;
	}
}
