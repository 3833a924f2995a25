/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver's private state as its read
 * observer (DispatchingFunction's default kind) uses it: the lock and the scope map being observed.
 */
package unnamed;

public final class ChangeRecorder {
    public final Object lock = new Object();
    public RecorderState state;
}
