/*
 * Stand-in for the type of ReadOnlyFlag.state: a library type the decompiled code does not name.
 * Nothing calls a member of it.
 */
package unnamed;

public interface DraftState {
}
