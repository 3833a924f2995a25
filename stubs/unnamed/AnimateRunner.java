/*
 * Stand-in for androidx.compose.animation.core.Animatable: a value animated towards targets. An
 * animation reaches its target at once, so it holds the current value.
 */
package unnamed;

public class AnimateRunner {
    public Object value;

    public AnimateRunner(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    /** animateTo(targetValue, animationSpec), a suspend function: the value becomes the target at once. */
    public Object animateTo(Object targetValue, Object animationSpec, kotlin.coroutines.Continuation continuation) {
        this.value = targetValue;
        return kotlin.Unit.INSTANCE;
    }
}
