/*
 * Stand-in for androidx.compose.ui.text.TextLayoutResult: the layout input (its text) and cursor
 * rects. Nothing is laid out, so every rect is empty.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public class TextLayoutResult {
    public final Input input;

    public TextLayoutResult(AnnotatedString text) {
        this.input = new Input(text);
    }

    public Rect cursorRect(int offset) {
        return Rect.Companion.getZero();
    }

    /** The text direction at an offset: nothing is laid out, so left to right. */
    public androidx.compose.ui.text.style.ResolvedTextDirection getBidiRunDirection(int offset) {
        return androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
    }

    /** The laid-out paragraphs (MultiParagraph): one line at the top. */
    public final no0 textLayout = new no0();

    public Rect getCursorRect(int offset) {
        return cursorRect(offset);
    }

    /** The line of an offset: everything is on line 0. */
    public int getLineForOffset(int offset) {
        return 0;
    }

    /** The start (high 32 bits) and end (low 32 bits) of the line at an offset: the whole text. */
    public long getLineRange(int offset) {
        return input.annotatedText.plainText.length() & 0xFFFFFFFFL;
    }

    /** getLineEnd(lineIndex, visibleEnd): the text length on the one line. */
    public int getLineBoundary(int lineIndex, boolean visibleEnd) {
        return input.annotatedText.plainText.length();
    }

    public int getLineEndOffset(int lineIndex) {
        return input.annotatedText.plainText.length();
    }

    public float getLineLeft(int lineIndex) {
        return 0.0F;
    }

    public float getLineRight(int lineIndex) {
        return 0.0F;
    }

    /** TextLayoutInput: the text laid out. */
    public static final class Input {
        public final AnnotatedString annotatedText;

        public Input(AnnotatedString annotatedText) {
            this.annotatedText = annotatedText;
        }
    }
}
