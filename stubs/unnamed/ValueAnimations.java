/*
 * Stand-in for androidx.compose.animation.core.AnimateAsStateKt (animateValueAsState, animateDpAsState):
 * the animation reaches its target at once, so the state holds the target value, remembered at this
 * place and set on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ValueAnimations {
    /** The converter animateValueAsState uses by default (kept, not used). */
    public static final Object DEFAULT_CONVERTER = FloatConverter.INSTANCE;

    /** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label...). */
    public static State<Object> animate(Object targetValue, Object typeConverter, Object animationSpec,
            Object visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return remembered(targetValue, composer);
    }

    /** A state remembered at the current place of the composition, holding value. */
    static State<Object> remembered(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        MutableState<Object> state;
        if (slot == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        } else {
            state = (MutableState<Object>) slot;
        }
        state.setValue(value);
        return state;
    }

    private ValueAnimations() {
    }
}
