/*
 * Stand-in for an R8-merged class: androidx.compose.ui.graphics.Outline (what Shape.createOutline
 * gives; RectOutline is its rectangle) and the running state of a seekable transition animation
 * (its frame clock, owner's running flag, pending seek, play time counter and update). An animation
 * reaches its target at once in the stand-in, so the state reads as finished.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimationState {
    /** The owner of a transition state: its isRunning flag. */
    public static final class Owner {
        public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                SnapshotStateKt.structuralEqualityPolicy());
    }

    public final TimeState clock = new TimeState();
    public final Owner owner = new Owner();
    public Object pending;
    public final MutableLongState counter = SnapshotLongStateKt.mutableLongStateOf(0L);

    public boolean isFinished() {
        return true;
    }

    /** Advances the animation to playTime (nanoseconds); nothing runs in the stand-in. */
    public void update(long playTime, boolean scaleToEnd) {
    }

    /** Outline.getBounds(): the bounds of the outline, none for a plain outline. */
    public Object getBounds() {
        return null;
    }
}
