/*
 * Stand-in for two unnamed library composables that R8 merged into the app's ColorTokens class, as
 * their restart lambdas call them (ComposeHostLambda kind 1: render; DispatchLambda case 3:
 * renderField). Which composables they are cannot be read from those callers: each emits a node named
 * after it with the modifier, keeping its other arguments as handlers (renderField's string as
 * the node's text).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColorTokenViews {
    private ColorTokenViews() {
    }

    public static void render(int changed, Composer composer, Callback callback, Modifier modifier) {
        NodeEmitter.emit(composer, "render", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"callback", callback}, null);
    }

    public static void renderField(DialogValue value, String text, Modifier modifier, FontRequestConfig config,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "renderField", text, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"value", value, "config", config}, null);
    }
}
