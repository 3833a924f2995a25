/*
 * Stand-in for androidx.compose.ui.text.input.CommitTextCommand: commit text with a new cursor position.
 */
package unnamed;

public final class EmptyRect implements SelectionRect {
    public final String text;
    public final int newCursorPosition;

    public EmptyRect(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
