/*
 * Stand-in for an unidentified library node that LazyFactory kind 0 creates and registers with a
 * SubcompositionHolder's registry; no member is read.
 */
package unnamed;

public final class RegisteredNode {
}
