/*
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: the scope a placement block places
 * children in, with its place helpers. The stand-in tree is never placed, so placing does nothing.
 */
package unnamed;

public class PlaceScope {
    /** place(placeable, x, y). */
    public static void place(PlaceScope scope, Object placeable, int x, int y) {
    }

    /** placeRelative(placeable, x, y): mirrored in right-to-left layouts. */
    public static void placeRelative(PlaceScope scope, Object placeable, int x, int y) {
    }

    /** placeWithLayer(placeable, x, y). */
    public static void placeWithLayer(PlaceScope scope, Object placeable, int x, int y) {
    }
}
