/*
 * Stand-in for the modifier helper Modifier.clip (androidx.compose.ui.draw.ClipKt). Nothing is drawn,
 * so clip returns the modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    private ModifierUtils() {
    }
}
