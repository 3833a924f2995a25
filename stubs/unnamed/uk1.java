/*
 * Stand-in for androidx.compose.material3.TextKt (obfuscated uk1): Text emits a "Text" node that shows
 * its text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class uk1 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, style, composer, changed, changed1, defaults).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.emit(composer, "Text", text, kr.E(composer, modifier), null, null);
    }

    private uk1() {
    }
}
