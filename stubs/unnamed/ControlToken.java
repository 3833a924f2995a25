/*
 * Stand-in for the unused token argument of the composer's nested-composition task (DispatchTask
 * kind 2); the runtime keeps its type internal and the code never reads it.
 */
package unnamed;

public final class ControlToken {
}
