/*
 * Stand-in for the scope transform events are collected in (transformable). Nothing transforms.
 */
package unnamed;

public interface TransformScope {
}
