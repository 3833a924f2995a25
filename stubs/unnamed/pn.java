/*
 * Stand-in for the unnamed library action (obfuscated pn) that the merged CallbackTask applies to each
 * element of a ScatterSet (z). Which library class it is cannot be read from its one caller.
 */
package unnamed;

public interface pn {
    void z(Object element);
}
