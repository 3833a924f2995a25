/*
 * Stand-in for androidx.compose.ui.text.input.CursorAnchorInfoController: tells the IME where the
 * cursor is. Nothing is laid out, so it reports nothing.
 */
package unnamed;

public class InputBridge {
    public final Object options;
    public final Object environment;

    public InputBridge(Object options, Object environment) {
        this.options = options;
        this.environment = environment;
    }
}
