/*
 * Wraps a ScrollableState so that scrolling, raw deltas and the in-progress flag go straight to
 * the delegate. The can-scroll-forward and can-scroll-backward answers come instead from two
 * derived snapshot states computed from a SwipeAnimator.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimatedScrollableState implements ScrollableState {
  public final ScrollableState delegate;
  public final State forwardState;
  public final State reverseState;

  public AnimatedScrollableState(ScrollableState delegate, SwipeAnimator state) {
    this.delegate = delegate;
    // CanScrollLambda gets mode 1 for forward and 0 for reverse; derivedStateOf caches each answer
    // and recomputes it only when the snapshot state it read changes.
    this.forwardState = SnapshotStateKt.derivedStateOf(new CanScrollLambda(state, 1));
    this.reverseState = SnapshotStateKt.derivedStateOf(new CanScrollLambda(state, 0));
  }

  @Override
  public final boolean canScrollBackward() {
    return ((Boolean)this.reverseState.getValue()).booleanValue();
  }

  @Override
  public final boolean isScrollInProgress() {
    return this.delegate.isScrollInProgress();
  }

  @Override
  public final boolean canScrollForward() {
    return ((Boolean)this.forwardState.getValue()).booleanValue();
  }

  @Override
  public final float dispatchRawDelta(float delta) {
    return this.delegate.dispatchRawDelta(delta);
  }

  @Override
  public final Object scroll(InteractionMode priority, Function2 block, Continuation cs) {
    return this.delegate.scroll(priority, block, cs);
  }


}
