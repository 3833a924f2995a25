/*
 * Stand-in for the configuration a pointer-input drag handler lambda is built with (gesture plumbing).
 * No pointer event arrives in the stand-in, so it holds nothing.
 */
package unnamed;

public class DragConfig {
}
