/*
 * Stand-in for the owner ReadOnlyFlag asks for its document (getDocument, answering isReadOnly): a
 * library type the decompiled code does not name.
 */
package unnamed;

public interface StateOwner {
    ReadOnlyCheck getDocument();
}
