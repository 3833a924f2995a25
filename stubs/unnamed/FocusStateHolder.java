/*
 * Stand-in for compose ui's SessionMutex (as the text input session holder): an atomic slot for the
 * job of the current session, which a new session cancels and replaces.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class FocusStateHolder {
    public final AtomicReference jobRef = new AtomicReference(null);
}
