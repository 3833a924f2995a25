/*
 * Stand-in for an entry of a ListRegistry's disposables, which CleanupAction 2 disposes.
 */
package unnamed;

public interface DisposableEntry {
    void dispose();
}
