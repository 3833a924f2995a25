/*
 * Stand-in for androidx.activity.ComponentActivity's ReportFullyDrawnExecutor (private there): the
 * activity and the runnable it holds until the next frame runs it once (ObfuscatedDispatcher id 5).
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class PendingRunnable {
    public final ComponentActivity activity;
    public Runnable action;

    public PendingRunnable(ComponentActivity activity) {
        this.activity = activity;
    }
}
