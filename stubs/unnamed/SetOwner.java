/*
 * Stand-in for an unnamed library holder (SetOwner) whose DisposableEffects remove an attached child
 * (CleanupAction 6) or an item (CleanupAction 7, 8) from its sets, or detach it (ReleaseTask 8, which
 * PropertyUpdateLambda's last kind returns). Which class it is cannot be read from those callers.
 */
package unnamed;

import java.util.LinkedHashSet;

public class SetOwner {
    public final LinkedHashSet<SetOwner> children = new LinkedHashSet<>();
    public final LinkedHashSet<SetItem> items = new LinkedHashSet<>();
    public boolean attached = true;

    /** Marks the holder detached; what else the library's detach does cannot be read from its callers. */
    public void detach() {
        attached = false;
    }
}
