/*
 * Stand-in for androidx.compose.ui.Modifier.Node (obfuscated un0): a node of a modifier chain. q is
 * isAttached; the stand-in tree never attaches nodes, so it stays false unless code sets it.
 */
package unnamed;

public abstract class un0 {
    /** isAttached. */
    public boolean q;

    /** shouldAutoInvalidate. */
    public boolean y0() {
        return true;
    }
}
