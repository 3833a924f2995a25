/*
 * Stand-in for a Box content scope that knows its constraints (BoxWithConstraintsScopeImpl): constraints
 * is a Constraints packed in a long. Nothing is measured, so it stays 0.
 */
package unnamed;

public class ScopeImpl implements BoxScope {
    public long constraints;
}
