/*
 * Stand-in for foundation's DefaultTransformableState: a TransformState with the flag that is set
 * while a transform runs and the mutex (MutatorMutex) transforms take.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class TransformingState extends TransformState {
    public final MutableState<Boolean> animating = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final Object mutex = new Object();
}
