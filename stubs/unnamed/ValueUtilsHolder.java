/*
 * Stand-in for foundation text's StringHelpers: the character boundary before or after an offset
 * (a character BreakIterator), or -1 when there is none.
 */
package unnamed;

import java.text.BreakIterator;

public final class ValueUtilsHolder {
    public static int precedingBoundary(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.preceding(Math.min(Math.max(offset, 0), text.length()));
    }

    public static int followingBoundary(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.following(Math.min(Math.max(offset, 0), text.length()));
    }

    private ValueUtilsHolder() {
    }
}
