/*
 * Keeps a scroll offset in snapshot state and moves it so a given rectangle of content becomes
 * visible. updateAnchors records the scrollable range. When the bounds' a or b differ from the
 * last ones seen, it shifts currentOffset by the least amount that brings them into the viewport.
 * It always clamps the offset to [0, maxOffset]. The orientation passed in picks the vertical
 * edges (b, d) or the horizontal edges (a, c).
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SwipeAnimator {

    public static final q80 defaultSpring = ne0.B(ya1.w, xu0.D);
    public final MutableFloatState currentOffset;
    public final MutableFloatState containerSize;
    public h31 anchors;
    public long size;
    public final MutableState animatable;

    /**
     * flingAnimation is the Orientation stored in animatable, and friction is the starting offset.
     */
    public SwipeAnimator(Orientation flingAnimation, float friction) {
        this.currentOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(friction);
        this.containerSize = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.anchors = h31.e;
        this.size = fl1.b;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.animatable = SnapshotStateKt.mutableStateOf(flingAnimation, policy);
    }

    public final void updateAnchors(Orientation newAnchors, h31 bounds, int viewportSize, int currentFullOffset) {
        // maxOffset is the content length minus the viewport length, and is negative when the
        // content is shorter.
        float maxOffset = currentFullOffset - viewportSize;
        this.containerSize.setFloatValue(maxOffset);
        float start = bounds.a;
        float top = bounds.b;
        h31 previous = this.anchors;
        float previousLeft = previous.a;
        MutableFloatState offset = this.currentOffset;
        // Only a change in a or b counts as new bounds; a change in c or d alone shifts nothing,
        // though the offset is still clamped.
        if (start != previousLeft || top != previous.b) {
            boolean vertical = newAnchors == Orientation.Vertical;
            if (vertical) {
                start = top;
            }
            float end;
            if (vertical) {
                end = bounds.d;
            } else {
                end = bounds.c;
            }
            // Example: offset 100, viewport 200, start 250 and end 350 give a delta of 50, since
            // end passes 300. Start 40 and end 90 give -60, so the view starts at 40.
            float current = offset.getFloatValue();
            float viewport = viewportSize;
            float visibleEnd = current + viewport;
            // Scroll just enough to bring the new bounds into view
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd
                    : start < current && end - start <= viewport ? start - current : 0.0F;
            offset.setFloatValue(offset.getFloatValue() + delta);
            // Recorded after the shift, so the same bounds are not applied again on the next call.
            this.anchors = bounds;
        }
        // coerceIn throws IllegalArgumentException when maxOffset is below 0, that is, when
        // currentFullOffset is less than viewportSize.
        offset.setFloatValue(RangesKt.coerceIn(offset.getFloatValue(), 0.0F, maxOffset));
    }
}
