/*
 * Stand-in for androidx.compose.ui.layout.Placeable (obfuscated ez0): a measured child. Nothing is
 * measured, so its sizes stay 0 and it has no parent data.
 */
package unnamed;

public class ez0 {
    /** Measured width. */
    public int d;
    /** Measured height. */
    public int e;

    /** Parent data. */
    public Object i() {
        return null;
    }
}
