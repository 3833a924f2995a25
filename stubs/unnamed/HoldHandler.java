/*
 * Stand-in for a press/hold gesture handler passed to a forEachGesture loop.
 */
package unnamed;

public interface HoldHandler {
}
