/*
 * Stand-in for a press gesture handler captured by a gesture loop.
 */
package unnamed;

public interface PressHandler {
}
