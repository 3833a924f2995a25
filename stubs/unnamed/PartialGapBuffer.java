/*
 * Stand-in for androidx.compose.ui.text.input.PartialGapBuffer (ox0): the editable text of an editing
 * buffer.
 */
package unnamed;

/**
 * Holds the whole text in one StringBuilder, unlike the real gap buffer.
 */
public final class PartialGapBuffer {
    public final StringBuilder text;

    public PartialGapBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public int getLength() {
        return text.length();
    }

    public char get(int index) {
        return text.charAt(index);
    }

    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
