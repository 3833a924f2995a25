/*
 * Stand-in for material3's SliderState as a drag receives it: whether it is reversed (right to left),
 * the total length (duration), the current raw offset and the target that drag deltas update.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class OffsetController {
    public boolean reversed;
    public final MutableFloatState duration = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    public final Target target = new Target();

    /** Receives drag deltas: each moves the raw offset. */
    public final class Target {
        public void update(float delta) {
            offset.setFloatValue(offset.getFloatValue() + delta);
        }
    }
}
