/*
 * Stand-in for animation's Animations interface (VectorizedFloatAnimationSpec): the float animation of
 * each dimension of a vector.
 */
package unnamed;

public interface PathCommands {
    PathCommand get(int index);
}
