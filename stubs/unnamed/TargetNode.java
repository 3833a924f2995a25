/*
 * Stand-in for a TraversableNode found during a tree traversal (the pointer hover icon search keeps
 * the last one visited).
 */
package unnamed;

public interface TargetNode {
}
