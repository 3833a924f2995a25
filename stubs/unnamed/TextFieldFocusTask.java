/*
 * Stand-in for the text-field task that the view's Runnable dispatcher runs (focus/keyboard request of
 * a text field). The stand-in UI has no focus: running it does nothing.
 */
package unnamed;

public class TextFieldFocusTask {
    public static void execute(TextFieldFocusTask task) {
    }
}
