/*
 * Holds one snapshot-observable Boolean that starts false. Its structural equality policy means
 * that writing an equal value does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BooleanStateHolder implements StateHolder {
    public final MutableState state;

    public BooleanStateHolder() {
        this.state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

}
