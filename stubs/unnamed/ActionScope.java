/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollScope: the scope a scroll action runs in.
 * Nothing scrolls, so scrollBy consumes nothing.
 */
package unnamed;

public interface ActionScope {
    default float scrollBy(float pixels) {
        return 0.0f;
    }
}
