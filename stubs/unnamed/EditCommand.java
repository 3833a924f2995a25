/*
 * Stand-in for androidx.compose.ui.text.input.EditCommand (also kw): one command applied to a text
 * field's editing buffer.
 */
package unnamed;

public interface EditCommand {
    /** Applies the command to buffer. */
    default void applyTo(EditingBuffer buffer) {
    }
}
