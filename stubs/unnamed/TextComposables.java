/*
 * Stand-in for androidx.compose.material3.TextKt (Text): emits a "Text" node that shows the text.
 * Also holds the isBlank helper merged into its name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextComposables {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, style, composer, changed, changed1, defaults).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.emit(composer, "Text", text, modifier, null, null);
    }

    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    private TextComposables() {
    }
}
