/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollableState: a state that can be scrolled by
 * deltas. Nothing scrolls unless an implementation does.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScrollableState {
    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);

    /** Runs block (a suspend ScrollScope lambda) with the given priority (an InteractionMode). */
    Object scroll(InteractionMode priority, Function2 block, Continuation continuation);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    /** canScrollForward as the property Kotlin callers read. */
    default boolean getCanScrollForward() {
        return canScrollForward();
    }

    /** canScrollBackward as the property Kotlin callers read. */
    default boolean getCanScrollBackward() {
        return canScrollBackward();
    }
}
