/*
 * Stand-in for androidx.compose.ui.text.platform.ImmutableBool: a State that never changes (the
 * emoji font already loaded).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantValue implements State<Boolean> {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
