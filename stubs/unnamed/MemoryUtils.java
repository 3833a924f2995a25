/*
 * Stand-in for an R8-merged class of static helpers. Here its Compose half: the LazyList composable
 * behind LazyColumn and LazyRow (collectScoped), which emits the list's node and composes every item
 * of its content inside it. Nothing is measured or scrolled. Also wrap, the runtime's
 * compositionLocalOf(defaultFactory) with its default policy (structural equality). And dispatch, the
 * animation core's per-frame step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MemoryUtils {
    /** The cached Icons.Filled.Refresh vector (built on first use). */
    public static ImageVector refreshIcon;

    /**
     * LazyList(modifier, state, contentPadding, reverseLayout, flingBehavior, isVertical or
     * userScrollEnabled, horizontalAlignment, verticalArrangement, arrangement, verticalAlignment,
     * content) with the composer and its three flag words.
     */
    public static void collectScoped(Modifier modifier, LazyItems state, ContentPadding contentPadding,
            boolean reverseLayout, ContentSpec flingBehavior, boolean userScrollEnabled, Bias1DSmall horizontalAlignment,
            Bias1D verticalArrangement, ArrangementSpec arrangement, Bias1D verticalAlignment, Function1 content,
            Composer composer, int changed, int changed1, int changed2) {
        LazyItems.composeList(composer, "LazyList", modifier != null ? modifier : Modifier.Companion, content);
    }

    /**
     * compositionLocalOf(defaultFactory): a composition local whose default value is the factory's
     * result, compared with structural equality.
     */
    public static ProvidableCompositionLocal wrap(Function0 defaultFactory) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    private MemoryUtils() {
    }

    /**
     * A one-argument suspend helper on the pointer-event scope (its continuation, SuspendingResumer,
     * keeps only the scope), such as foundation's AwaitPointerEventScope.awaitAllPointersUp(). No
     * pointer events arrive in the stand-in, so there is nothing to wait for and it returns at once.
     */
    public static Object execute(DensityDelegateScope scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The animation core's doAnimationFrameWithScale(scope, frameTimeNanos, durationScale, animation,
     * state, block). No frame is drawn in the stand-in UI, so every animation reaches its target on its
     * first frame: the state takes the target value, both stop running and block sees the scope.
     */
    public static void dispatch(GrantRequest scope, long frameTimeNanos, float durationScale, SessionSource animation,
            CallbackRef state, Function1 block) {
        state.value = animation.getKey();
        scope.isRunning = false;
        state.isRunning = false;
        block.invoke(scope);
    }
}
