/*
 * Marker type that declares no members of its own beyond those of MarkerBase.
 */
package unnamed;

public final class DefaultMarker extends MarkerBase {
}
