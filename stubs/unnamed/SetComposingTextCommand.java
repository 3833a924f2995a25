/*
 * Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand, an edit command of the text input service.
 */
package unnamed;

/**
 * Equality here is by identity only, unlike Compose's class, which compares text and cursor
 * position.
 */
public class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString annotated;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedString annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + annotated.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
