/*
 * Stand-in for the anchor of DispatchTask kind 4's keyed list refresh (an R8-merged library class whose
 * origin the code does not show); the code only looks it up in the ScrollModel.
 */
package unnamed;

public final class Anchor {
}
