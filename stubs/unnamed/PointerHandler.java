/*
 * Stand-in for a gesture handler captured by an awaitPointerEventScope loop.
 */
package unnamed;

public interface PointerHandler {
}
