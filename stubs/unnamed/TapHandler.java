/*
 * Stand-in for the foundation tap handler that a merged gesture block captures and hands to its onTap
 * lambda (TapCallback) for detectTapGestures (ViewerSuspendLambda kind 1, SuspendTask1 case 12). No
 * member of it is called; no pointer input reaches the stand-in tree.
 */
package unnamed;

public interface TapHandler {
}
