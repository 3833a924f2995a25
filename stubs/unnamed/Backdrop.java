/*
 * Stand-in for foundation's Box(modifier) without content (BoxKt.Box), as a dialog's backdrop calls it:
 * emits an empty "Box" node with the modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Backdrop {
    public static void BackgroundBox(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.emit(composer, "Box", null, modifier != null ? modifier : Modifier.Companion, null, null);
    }

    private Backdrop() {
    }
}
