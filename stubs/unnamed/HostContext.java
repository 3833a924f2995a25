/*
 * Stand-in for the composer's change-list writer (ComposerChangeListWriter, private to
 * androidx.compose.runtime): the change list it writes to and its implicit-root-start flag.
 */
package unnamed;

public final class HostContext {
    public PainterHost host;
    public boolean active;
}
