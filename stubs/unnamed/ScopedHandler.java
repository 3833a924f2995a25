/*
 * Stand-in for a gesture handler captured by a suspend block run in a pointer-input
 * coroutineScope.
 */
package unnamed;

public interface ScopedHandler {
}
