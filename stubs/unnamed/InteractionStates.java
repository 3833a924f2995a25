/*
 * Stand-in for foundation's FocusInteractionKt.collectIsFocusedAsState: no focus interaction is
 * emitted in the stand-in, so the remembered state holds false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class InteractionStates {
    public static State<Boolean> collectIsFocused(InteractionSourceRef interactionSource, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        return (State<Boolean>) slot;
    }

    private InteractionStates() {
    }
}
