/*
 * Stand-in for foundation's ImageKt (Image): emits an "Image" node showing its content description.
 * Nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ImageComposables {
    /** Image(bitmap or painter, contentDescription, modifier, contentScale, composer, changed). */
    public static void image(Object image, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "Image", contentDescription, modifier, null, null);
    }

    /**
     * The layout that draws a painter box's painter (given by painter, a Function0), aligned to the
     * center or the top start: emits an "Image" node.
     */
    public static void painter(Modifier modifier, Function0 painter, boolean centerAlign, Composer composer,
            int changed) {
        NodeEmitter.emit(composer, "Image", null, modifier, null, null);
    }

    private ImageComposables() {
    }
}
