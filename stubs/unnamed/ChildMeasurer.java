/*
 * Stand-in for a lazy list composable parameter (the lazy list layout's item measurer); nothing is
 * measured, so it carries nothing.
 */
package unnamed;

public interface ChildMeasurer {
}
