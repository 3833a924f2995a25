/*
 * Stand-in for ColumnScope.weight(1f) (obfuscated zk): nothing is measured, so the modifier is returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class zk {
    /** modifier.weight(1f). */
    public static Modifier a(Modifier modifier) {
        return modifier;
    }

    private zk() {
    }
}
