/*
 * Stand-in for the holder of the state that CleanupAction 7 reads when it is disposed.
 */
package unnamed;

import androidx.compose.runtime.State;

public class StateRef {
    public State state;
}
