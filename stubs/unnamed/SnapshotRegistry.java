/*
 * Stands in for the Compose runtime's snapshot statics (SnapshotKt: lock, global snapshot, global write
 * observers), read from the real runtime: its lock, the global snapshot (the current one on a thread
 * without its own) and the private list of global write observers (by reflection).
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    /** The runtime's snapshot lock. */
    public static final Object LOCK = SnapshotKt.getLock();
    public static final Object lock = LOCK;
    /** The current global snapshot, read again on each access. */
    public static final GlobalSnapshotView globalSnapshot = new GlobalSnapshotView();

    /** The registered global write observers. */
    public static List observers() {
        try {
            Field field = SnapshotKt.class.getDeclaredField("globalWriteObservers");
            field.setAccessible(true);
            return (List) field.get(null);
        } catch (ReflectiveOperationException e) {
            return Collections.emptyList();
        }
    }

    public static final class GlobalSnapshotView {
        /** The state objects modified in the global snapshot since it was last advanced, or null. */
        public MutableScatterSet getModified() {
            Snapshot current = Snapshot.Companion.getCurrent();
            return current instanceof MutableSnapshot ? ((MutableSnapshot) current).getModified$runtime_release() : null;
        }
    }

    private SnapshotRegistry() {
    }
}
