/*
 * Stand-in for the $stable flag of androidx.compose.ui.input.key.KeyEventType's companion, which a
 * clickable node reads before comparing key event types.
 */
package unnamed;

public final class ClickableKeys {
    public static final int marker = 0;

    private ClickableKeys() {
    }
}
