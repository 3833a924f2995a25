/*
 * Stand-in for androidx.compose.foundation.lazy.LazyItemScope (also ItemScope): the receiver of a lazy
 * list item's content. Nothing is measured, so its size modifiers leave the modifier as it is.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface LazyItemScope {
    LazyItemScope INSTANCE = new LazyItemScope() {
    };

    default Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    default Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return modifier;
    }

    default Modifier animateItem(Modifier modifier) {
        return modifier;
    }
}
