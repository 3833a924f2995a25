package unnamed;

/**
 * Adds no members of its own to KFunction.
 */
public interface ScopedSource extends KFunction {
}
