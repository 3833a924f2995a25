/*
 * Stand-in for the library type of the first parameter of MediaUtils.onLayoutChanged (a layout
 * listener callback the merged class keeps as a no-op); the code does not name it further.
 */
package unnamed;

public interface LayoutTarget {
}
