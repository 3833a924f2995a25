/*
 * Stand-in for androidx.compose.ui.text.input.ImeOptions (also ImeSettings): single line,
 * capitalization, auto-correct, keyboard type and IME action codes, and platform IME options.
 */
package unnamed;

public final class ImeConfig {
    /** ImeOptions.Default: multi-line, no capitalization, auto-correct, Text keyboard, Default action. */
    public static final ImeConfig DEFAULT = new ImeConfig(false, 0, true, 1, 1, null);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardCode;
    public final int actionCode;
    public final Object privateOptions;

    public ImeConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardCode, int actionCode,
            Object privateOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardCode = keyboardCode;
        this.actionCode = actionCode;
        this.privateOptions = privateOptions;
    }
}
