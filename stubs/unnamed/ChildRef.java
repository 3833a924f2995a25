/*
 * Stand-in for the unnamed holder whose child ReleaseTask 6 clears when its effect leaves the
 * composition.
 */
package unnamed;

public class ChildRef {
    public Object child;
}
