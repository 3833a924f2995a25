/*
 * Stand-in for the focus search options captured by a focus search lambda (unused there).
 */
package unnamed;

public class FocusOptions {
}
