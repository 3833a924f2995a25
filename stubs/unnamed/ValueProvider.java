/*
 * Stand-in for the interface ConstantValueProvider implements (getDefaultValue): a library type the
 * decompiled code does not name.
 */
package unnamed;

public interface ValueProvider {
    Object getDefaultValue();
}
