/*
 * Stand-in for animation's FloatAnimationSpec: the animation of one float, as a vectorized spec
 * returns it for each dimension.
 */
package unnamed;

public interface PathCommand {
}
