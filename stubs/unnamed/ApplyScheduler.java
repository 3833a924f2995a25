/*
 * Stand-in for androidx.compose.ui.platform.GlobalSnapshotManager: pending is its "sent" flag, set while
 * a pass applying snapshot changes is scheduled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyScheduler {
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private ApplyScheduler() {
    }
}
