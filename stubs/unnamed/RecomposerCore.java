/*
 * Stand-in for the state that androidx.compose.runtime.Recomposer keeps private (its lock, runner job,
 * effect job, close cause and state flow), as DispatchingFunction kind 12 (the effect job's completion
 * handler) shuts it down. The state values are the real Recomposer.State.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecomposerCore {
    public final Object lock = new Object();
    public Job runner;
    public Job effectJob;
    public Throwable closeCause;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
}
