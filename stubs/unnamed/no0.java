/*
 * Stand-in for androidx.compose.ui.text.MultiParagraph: the laid-out lines of a text. Text is not laid
 * out, so it has one line at the top and every position maps to offset 0.
 */
package unnamed;

public class no0 {
    public int lineCount = 1;

    public float getLineTop(int lineIndex) {
        return 0.0F;
    }

    public float getLineBottom(int lineIndex) {
        return 0.0F;
    }

    /** The text offset at a packed Offset position. */
    public int getOffsetForPosition(long position) {
        return 0;
    }
}
