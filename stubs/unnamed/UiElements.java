/*
 * Stand-in for foundation helpers: Modifier.border (BorderKt) and the Image composable (ImageKt).
 * Nothing is drawn: border returns the modifier; Image emits an "Image" node showing its content
 * description.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiElements {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "Image", contentDescription, modifier, null, null);
    }

    private UiElements() {
    }
}
