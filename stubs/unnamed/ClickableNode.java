/*
 * Stand-in for androidx.compose.foundation.ClickableNode (AbstractClickableNode): whether it is enabled
 * and its interaction source; handlePressInteraction is foundation's press-interaction helper, which
 * emits no interactions here.
 */
package unnamed;

public class ClickableNode {
    public boolean enabled = true;
    public Object interactionSource;

    /** Handles a press at offset: emits press and release interactions in Compose; nothing here. */
    public static Object handlePressInteraction(Object pressScope, Object offset, Object interactionSource,
            Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
