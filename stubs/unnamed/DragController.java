/*
 * Stand-in for the observer of detectDragGestures callbacks (start, drag, end, cancel).
 */
package unnamed;

public interface DragController {
}
