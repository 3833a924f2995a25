/*
 * Stand-in for a gesture detector's configuration and callbacks object. No pointer event arrives in the
 * stand-in, so it holds nothing.
 */
package unnamed;

public class GestureConfig {
}
