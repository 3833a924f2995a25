/*
 * Stand-in for androidx.compose.animation.core.InfiniteTransition: its running animations
 * (observers) and the flag asking it to refresh them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

public class ObserverHolder {
    public final Observers observers = new Observers();
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** The transition's animations (a MutableVector). */
    public static final class Observers {
        public final List<Object> list = new ArrayList<>();

        public void register(Object animation) {
            list.add(animation);
        }

        public void unregister(Object animation) {
            list.remove(animation);
        }
    }
}
