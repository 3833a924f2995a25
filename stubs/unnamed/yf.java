/*
 * Stand-in for the type of StateMachineContinuation.result, a value the suspend function keeps across
 * a suspension: a library type the decompiled code does not name. Nothing calls a member of it.
 */
package unnamed;

public interface yf {
}
