/*
 * Stand-in for a lazy layout Function0 lambda read in derivedStateOf: gives the value of the state
 * it holds (the latest content lambda).
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0<Object> {
    public final Object state;
    public final int kind;

    public StateReader(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state instanceof State ? ((State) state).getValue() : state;
    }
}
