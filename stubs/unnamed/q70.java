/*
 * Stand-in for androidx.compose.ui.text.input.ImeOptions: single line, capitalization, auto correct,
 * keyboard type, IME action and locales (g is Default).
 */
package unnamed;

public final class q70 {
    public static final q70 g = new q70(false, 0, true, 1, 1, si0.f);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final si0 localeList;

    public q70(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            si0 localeList) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.localeList = localeList;
    }
}
