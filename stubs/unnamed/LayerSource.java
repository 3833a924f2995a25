/*
 * Stand-in for the graphics layer that a "Container" layout's drawWithContent block draws its content
 * into. Nothing is drawn.
 */
package unnamed;

public class LayerSource {
}
