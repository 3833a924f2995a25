/*
 * Stand-in for androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope: the scope a
 * beyond-bounds layout block receives, telling whether more content lies in the search direction.
 */
package unnamed;

public interface BeyondBoundsScope {
    boolean getHasMoreContent();
}
