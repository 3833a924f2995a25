/*
 * Stand-in for the weight modifier of RowScope/ColumnScope (obfuscated j61): Modifier.weight(weight).
 * Nothing is measured, so it is the empty modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class j61 {
    /** Modifier.weight(weight). */
    public static Modifier a(float weight) {
        return Modifier.Companion;
    }

    private j61() {
    }
}
