/*
 * Stand-in for the unnamed holder that CleanupAction 4 adds a listener back to when it is disposed.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
