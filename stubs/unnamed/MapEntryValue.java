/*
 * Stand-in for the state value whose item CleanupAction 7 removes from a SetOwner when it is disposed.
 */
package unnamed;

public class MapEntryValue {
    public SetItem item;
}
