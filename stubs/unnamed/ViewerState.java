/*
 * Stand-in for a node holding the interaction source (MutableInteractionSource) whose interactions an
 * indication collects: the source's events flow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ViewerState {
    public final Interactions interactions = new Interactions();

    /** The interaction source: its events. */
    public static final class Interactions {
        public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }
}
