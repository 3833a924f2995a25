/*
 * Stand-in for androidx.compose.material3.IconButtonKt (IconButton) in the form the code restarts it:
 * emits an "IconButton" node with onClick as its "click" handler and composes its content inside.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionViews {
    /** IconButton(onClick, modifier, colors, content). */
    public static void render(Function0 onClick, Modifier modifier, ActionOptions colors, Function2 content,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "IconButton", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"click", onClick}, content);
    }

    private ActionViews() {
    }
}
