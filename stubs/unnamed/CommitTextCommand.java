/*
 * Stand-in for androidx.compose.ui.text.input.CommitTextCommand, an edit command of the text input service.
 */
package unnamed;

/**
 * Unlike Compose's, no equals: equal text and cursor still compare unequal.
 */
public class CommitTextCommand implements EditCommand {
    public final AnnotatedString annotated;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedString annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + annotated.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
