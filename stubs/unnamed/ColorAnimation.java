/*
 * Stand-in for androidx.compose.animation's animateColorAsState: the animation reaches its target at
 * once, so the state holds the target colour (a boxed ColorValue), remembered at this place and set
 * on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ColorAnimation {
    public static State<Object> animate(long targetValue, Object animationSpec, Composer composer, int changed) {
        return ValueAnimations.remembered(new ColorValue(targetValue), composer);
    }

    private ColorAnimation() {
    }
}
