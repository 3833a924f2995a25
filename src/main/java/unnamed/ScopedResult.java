/*
 * Passes a string and an int straight to ResultBase, adding nothing.
 */
package unnamed;

public final class ScopedResult extends ResultBase {
    public ScopedResult(String str, int i) {
        super(str, i);
    }
}
