/*
 * Stand-in for androidx.compose.ui.text.platform.ImmutableBool (internal to compose-ui text): a State
 * that never changes.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * A fixed yes/no state (compose text's ImmutableBool): the emoji font's loaded flag once loading has
 * finished, which never changes afterwards.
 */
public final class ReadyState implements State<Boolean> {
    public final boolean ready;

    public ReadyState(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return this.ready;
    }

    @Override
    public Boolean getValue() {
        return this.ready;
    }
}
