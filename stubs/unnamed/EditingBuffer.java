/*
 * Stand-in for androidx.compose.ui.text.input.EditingBuffer (lw): the text an edit command changes,
 * with its selection and composition (-1 when there is none).
 */
package unnamed;

/**
 * Takes the selection unchecked into public fields, unlike Compose's EditingBuffer, which throws
 * when a selection offset falls outside the text.
 */
public final class EditingBuffer {
    public final PartialGapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.gapBuffer = new PartialGapBuffer(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public int getLength() {
        return gapBuffer.getLength();
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    public void setComposition(int start, int end) {
        if (start < 0 || start > gapBuffer.getLength()) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region "
                    + gapBuffer.getLength());
        }
        if (end < 0 || end > gapBuffer.getLength()) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region "
                    + gapBuffer.getLength());
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    @Override
    public String toString() {
        return gapBuffer.toString();
    }
}
