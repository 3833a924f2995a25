/*
 * Stand-in for androidx.compose.ui.node.Owner, the owner whose composition locals
 * ProvideCommonCompositionLocals provides.
 */
package unnamed;

public interface ContentOwner {
}
