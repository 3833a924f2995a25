/*
 * Stand-in for the unnamed holder whose current value ReleaseTask 5 clears when its effect leaves the
 * composition.
 */
package unnamed;

public class StateHolderRef {
    public Object current;
}
