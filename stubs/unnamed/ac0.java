/*
 * Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode (obfuscated ac0): r is
 * onPlaced(coordinates). The stand-in tree is never placed, so it is not called back.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface ac0 {
    default void r(LayoutCoordinates coordinates) {
    }
}
