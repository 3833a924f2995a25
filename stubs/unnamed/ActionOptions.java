/*
 * Stand-in for the options (colours) parameter of the icon button the code restarts through
 * DispatchLambda (material3 IconButtonColors, as far as its call shows). Nothing reads it.
 */
package unnamed;

public class ActionOptions {
}
