/*
 * Stand-in for a swipe-to-dismiss state of the foundation/material layer: the animator holding the
 * swiped offset (scrollBy moves it by a delta at once, no frame being drawn in the stand-in tree) and
 * the controller whose visible state shows the item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

public class DismissState {
    public final Animator animator = new Animator();
    public final Controller controller = new Controller();

    public static final class Animator {
        public float offset;

        /** scrollBy(delta), a suspend call: the offset moves by delta. */
        public Object scrollBy(float delta, Object continuation) {
            offset += delta;
            return Unit.INSTANCE;
        }
    }

    public static final class Controller {
        public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }
}
