/*
 * Stand-in for androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope: whether more content
 * lies beyond the laid-out bounds. Nothing is laid out, so there is none.
 */
package unnamed;

public interface SearchScope {
    boolean hasMoreContent();
}
