/*
 * Stand-in for the modifier helpers Modifier.clip (androidx.compose.ui.draw.ClipKt) and
 * materializeModifier (androidx.compose.ui.ComposedModifierKt, the real one). Nothing is drawn, so
 * clip returns the modifier unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ModifierUtils() {
    }
}
