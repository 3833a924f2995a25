/*
 * Stand-in for foundation's SpacerKt: Spacer(modifier) emits an empty "Spacer" node with the modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerLayout {
    public static void render(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.emit(composer, "Spacer", null, modifier, null, null);
    }

    private SpacerLayout() {
    }
}
