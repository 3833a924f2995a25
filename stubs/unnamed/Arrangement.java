/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement as a lazy layout parameter (how items
 * are spaced). Nothing is measured, so it carries nothing.
 */
package unnamed;

public interface Arrangement {
}
