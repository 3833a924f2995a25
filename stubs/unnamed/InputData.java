/*
 * Stand-in for the value type InputHandler.onInput receives: a library type the decompiled code does
 * not name. Nothing calls a member of it.
 */
package unnamed;

public interface InputData {
}
