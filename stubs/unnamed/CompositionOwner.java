/*
 * Stand-in for androidx.compose.ui.platform.UriHandler, the second argument of
 * ProvideCommonCompositionLocals.
 */
package unnamed;

public interface CompositionOwner {
}
