/*
 * Stand-in for the unnamed scope PropertyUpdateLambda 4 receives: a state whose value it hands, with
 * the value of its target (a ConverterCarrier), to a SwitchingFunction2.
 */
package unnamed;

import androidx.compose.runtime.State;

public class StateScope {
    public State state;
    public Object target;
}
