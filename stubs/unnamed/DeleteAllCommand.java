/*
 * Stand-in for androidx.compose.ui.text.input.DeleteAllCommand, an edit command of the text input
 * service.
 */
package unnamed;

public class DeleteAllCommand implements EditCommand {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
