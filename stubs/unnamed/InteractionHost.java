/*
 * Stand-in for foundation's DefaultScrollableState: busy is its isScrolling state, guard its
 * MutatorMutex, receiver the scroll scope actions run with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class InteractionHost {
    public final MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final Object guard = new Object();
    public Object receiver;
}
