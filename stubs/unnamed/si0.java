/*
 * Stand-in for androidx.compose.ui.text.intl.LocaleList (f is the empty list).
 */
package unnamed;

public final class si0 {
    public static final si0 f = new si0();
}
