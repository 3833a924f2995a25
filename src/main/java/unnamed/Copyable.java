/*
 * Declares a single copy operation whose result is itself Copyable.
 */
package unnamed;

public interface Copyable {

    Copyable copy();
}
