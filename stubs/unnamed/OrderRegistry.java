/*
 * Stand-in for the Compose Recomposer companion's private state flow of running recomposer infos
 * (an ordered persistent set), which MediaUtils.updateEntryState removes an entry from. The real
 * one is private to Recomposer.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OrderRegistry {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(PersistentOrderedSet.Companion.emptyOf$runtime_release());

    private OrderRegistry() {
    }
}
