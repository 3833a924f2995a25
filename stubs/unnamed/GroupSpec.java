/*
 * Stand-in for the first parameter of the clickable container the code restarts through DispatchLambda
 * (its colours or shape, as far as its call shows). Nothing reads it.
 */
package unnamed;

public class GroupSpec {
}
