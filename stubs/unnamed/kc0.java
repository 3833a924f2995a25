/*
 * Stand-in for androidx.compose.ui.node.LayoutModifierNode: j(scope, measurable, constraints) measures.
 * The stand-in tree never calls it.
 */
package unnamed;

public interface kc0 {
    yl0 j(zl0 scope, rl0 measurable, long constraints);
}
