/*
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (obfuscated dz0). Nothing is
 * placed: placing a child does nothing.
 */
package unnamed;

public class dz0 {
    /** place(placeable, x, y). */
    public static void i(dz0 scope, ez0 placeable, int x, int y) {
    }
}
