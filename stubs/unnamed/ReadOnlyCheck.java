/*
 * Stand-in for the interface ReadOnlyFlag implements (isReadOnly), which its owner's document also
 * answers: a library type the decompiled code does not name.
 */
package unnamed;

public interface ReadOnlyCheck {
    boolean isReadOnly();
}
