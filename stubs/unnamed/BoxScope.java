/*
 * Stand-in for androidx.compose.foundation.layout.BoxScope (also BoxContentScope): the receiver of a
 * Box's content. androidx.compose.foundation.layout.b (BoxScopeInstance) implements it.
 */
package unnamed;

public interface BoxScope {
}
