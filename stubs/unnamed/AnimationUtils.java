/*
 * Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState: the animation
 * reaches its target at once, so the state holds the target value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationUtils {
    /** animateFloatAsState(targetValue, animationSpec, label). */
    public static State animateFloat(float targetValue, Object animationSpec, String label, Composer composer) {
        return SnapshotStateKt.mutableStateOf(Float.valueOf(targetValue), SnapshotStateKt.structuralEqualityPolicy());
    }

    private AnimationUtils() {
    }
}
