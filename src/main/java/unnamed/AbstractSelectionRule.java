/*
 * Abstract base that implements SelectionRule and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSelectionRule implements SelectionRule {
}
