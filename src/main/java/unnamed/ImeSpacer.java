/*
 * Declares a final subclass of un0 that adds no members of its own.
 */
package unnamed;

public final class ImeSpacer extends un0 {}
