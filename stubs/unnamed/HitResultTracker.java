/*
 * Stand-in for androidx.compose.ui.input.pointer.HitPathTracker. Nothing is dispatched: no node
 * receives pointer input in the stand-in.
 */
package unnamed;

public final class HitResultTracker {
    public void add(long pointerId, HitPath hitPath, boolean isDown) {
    }

    public boolean dispatch(Object changes, boolean isInBounds) {
        return false;
    }
}
