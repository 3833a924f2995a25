/*
 * Stand-in for the UI half of an R8-merged class of static helpers: foundation text's word boundaries
 * (computed with a word BreakIterator) and TextStyle.resolveDefaults (the style is used as it is).
 * The merged class is open to subclasses (RectHelper extends it without adding members).
 */
package unnamed;

import java.text.BreakIterator;

import androidx.compose.ui.unit.LayoutDirection;

public class RectUtils {
    /** The end of the word at or after offset (the text length at the end). */
    public static int nextWordBoundary(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int next = words.following(Math.max(0, Math.min(offset, text.length()) - 1));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The start of the word at or before offset (0 at the start). */
    public static int prevWordBoundary(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int prev = words.preceding(Math.min(Math.max(offset, 0) + 1, text.length()));
        return prev == BreakIterator.DONE ? 0 : prev;
    }

    /**
     * foundation's Modifier.scrollable(state, orientation, enabled, flingBehavior, interactionSource) as
     * a composed modifier takes it. Nothing scrolls, so the modifier is returned.
     */
    public static androidx.compose.ui.Modifier scrollable(androidx.compose.ui.Modifier modifier, Object state,
            androidx.compose.foundation.gestures.Orientation orientation, boolean enabled, Object flingBehavior,
            Object interactionSource, androidx.compose.runtime.Composer composer) {
        return modifier;
    }

    /** TextStyle.resolveDefaults(style, layoutDirection): the style with its defaults filled in. */
    public static TextFormat resolveStyle(TextFormat style, LayoutDirection layoutDirection) {
        return style;
    }

    RectUtils() {
    }
}
