/*
 * Modifier node holding a prefetch state, found during node traversal by the fixed string key it
 * returns.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNode implements KeyedNode {
  public MeasureFilter prefetchState;

  @Override
  public final Object getTraversalKey() {
    return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
  }


}
