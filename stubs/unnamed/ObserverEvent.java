/*
 * Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: one
 * animation of an infinite transition, from start to end, with its type converter (context) and its
 * transition (stateHolder). Animations reach their target at once: its value is end.
 */
package unnamed;

public class ObserverEvent {
    public Object start;
    public Object end;
    public final Object context;
    public Object animation;
    public final ObserverHolder stateHolder;
    public boolean finished;
    public boolean dirty;

    public ObserverEvent(ObserverHolder stateHolder, Object start, Object end, Object context) {
        this.stateHolder = stateHolder;
        this.start = start;
        this.end = end;
        this.context = context;
    }

    public Object getValue() {
        return end;
    }

    public void updateValues(Object start, Object end, Object animationSpec) {
        this.start = start;
        this.end = end;
        this.animation = new ValueAnimator(animationSpec, context, start, end, null);
        this.finished = false;
        this.dirty = true;
    }
}
