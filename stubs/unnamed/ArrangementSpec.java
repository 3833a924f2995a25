/*
 * Stand-in for a lazy list's arrangement or alignment parameter on its main axis (a LazyList
 * parameter). Nothing is measured, so it carries nothing.
 */
package unnamed;

public interface ArrangementSpec {
}
