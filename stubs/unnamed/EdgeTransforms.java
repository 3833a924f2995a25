/*
 * Stand-in for the empty modifier the scrollable clip shapes read before building their outline
 * (Modifier.Companion).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EdgeTransforms {
    public static final Modifier DEFAULT = Modifier.Companion;

    private EdgeTransforms() {
    }
}
