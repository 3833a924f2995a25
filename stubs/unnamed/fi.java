/*
 * Stand-in for the type of CallbackHolder.target: a library class the decompiled code does not name.
 * Nothing calls a member of it.
 */
package unnamed;

public final class fi {
}
