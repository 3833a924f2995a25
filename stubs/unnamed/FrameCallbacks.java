/*
 * Stands in for the frame callbacks of Compose's awaitFrame-style waits (the static lambdas R8 kept):
 * each takes the frame time in nanoseconds and does nothing, the wait itself being the point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCallbacks {
    /** The callback of a single frame wait before a block goes on. */
    public static final Function1<Long, Unit> WAIT_FRAME = frameTimeNanos -> Unit.INSTANCE;
    /** The callback of a wait for the next frame in a per-frame loop. */
    public static final Function1<Long, Unit> NEXT_FRAME = frameTimeNanos -> Unit.INSTANCE;

    private FrameCallbacks() {
    }
}
