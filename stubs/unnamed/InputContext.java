/*
 * Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl: the view, the lazily got
 * InputMethodManager and the holder of the soft keyboard controller.
 */
package unnamed;

public class InputContext {
    /** A kotlin.Lazy of the InputMethodManager. */
    public final Object imm;
    public final Object view;
    public final Object holder;

    public InputContext(Object view, Object imm, Object holder) {
        this.view = view;
        this.imm = imm;
        this.holder = holder;
    }
}
