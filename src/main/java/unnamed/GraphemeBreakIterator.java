/*
 * Wraps a JDK character BreakIterator over the text converted to a String: K returns the next
 * character boundary after an offset, and M returns the previous boundary before it.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreakIterator extends jb0 {
    public final BreakIterator iterator;

    public GraphemeBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int K(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int M(int i) {
        return this.iterator.preceding(i);
    }
}
