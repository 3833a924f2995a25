/*
 * Stand-in for the unnamed state CleanupAction 2 reads when it is disposed: with a primary value it
 * releases its registry's options, else with a secondary value it clears the registry's lists.
 */
package unnamed;

public class SizeState {
    public Object primary;
    public Object secondary;
}
