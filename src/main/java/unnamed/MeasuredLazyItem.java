/*
 * Holds one measured item of a lazy layout: its key, placeables and spacing, sizes derived once in
 * the constructor, and a position set later during placement. size is the largest e among the
 * placeables. offset is the size argument plus that maximum, floored at 0, and maxOffset combines
 * spanCount and size through kr.c. placeItem and setPosition record the packed position that d
 * returns, along with crossAxisOffset, lane and slot.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class MeasuredLazyItem implements ef0 {
    public final int index;
    public final Object key;
    public final int spanCount;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long constraints;
    public final Object itemType;
    public final androidx.compose.foundation.lazy.layout.a animationState;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    /**
     * Integer.MIN_VALUE until setPosition runs; setPosition copies in its offsetLimit argument.
     */
    public int crossAxisOffset;
    public final int size;
    public final int offset;
    public final long maxOffset;
    public long position;
    /**
     * -1 until setPosition stores a lane; placeItem also stores -1.
     */
    public int lane;
    /**
     * -1 until setPosition stores a slot; placeItem also stores -1.
     */
    public int slot;

    public MeasuredLazyItem(int index, Object key, int constrainedSize, int size, LayoutDirection layoutDirection,
            int beforeContentPadding, int afterContentPadding, List list, long minConstraints, Object itemType,
            androidx.compose.foundation.lazy.layout.a animationState, long position, int mainAxisSpacing,
            int crossAxisSpacing) {
        this.index = index;
        this.key = key;
        // Takes the constrainedSize argument and is the width subtracted when mirroring in
        // setPosition.
        this.spanCount = constrainedSize;
        this.layoutDirection = layoutDirection;
        this.placeables = list;
        this.constraints = minConstraints;
        this.itemType = itemType;
        this.animationState = animationState;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.crossAxisOffset = Integer.MIN_VALUE;
        int count = list.size();
        int max = 0;
        for (int i = 0; i < count; i++) {
            // Example: placeables with e values 12, 30 and 18 give size 30; an empty list gives 0.
            max = Math.max(max, ((ez0) list.get(i)).e);
        }
        this.size = max;
        int total = size + this.size;
        // Example: a size argument of 10 with a maximum of 30 gives offset 40; a sum of -5 is
        // stored as 0.
        this.offset = total >= 0 ? total : 0;
        this.maxOffset = kr.c(this.spanCount, this.size);
        this.position = 0L;
        this.lane = -1;
        this.slot = -1;
    }

    public final void placeItem(int mainAxisOffsetLimit, int mainAxisOffset, int crossAxisOffset) {
        // Passes mainAxisOffsetLimit as mainAxis and 0 as crossAxis, the other two arguments
        // unchanged, and -1 for lane and slot.
        int i = -1;
        setPosition(mainAxisOffsetLimit, 0, mainAxisOffset, crossAxisOffset, i, i);
    }

    @Override
    public final int b() {
        return this.placeables.size();
    }

    @Override
    public final int c() {
        return this.offset;
    }

    @Override
    public final long d(int i) {
        // Returns the same position whatever placeable index is passed.
        return this.position;
    }

    @Override
    public final int e() {
        return this.crossAxisSpacing;
    }

    @Override
    public final Object f(int i) {
        return ((ez0) this.placeables.get(i)).i();
    }

    @Override
    public final int g() {
        return this.mainAxisSpacing;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    public final void setPosition(int mainAxis, int crossAxis, int layoutWidth, int offsetLimit, int lane, int slot) {
        // Example: in Rtl with layoutWidth 100, crossAxis 10 and spanCount 20, the mirrored cross
        // value is 70; in Ltr it stays 10.
        this.crossAxisOffset = offsetLimit;
        // Mirror the cross axis position for right-to-left layouts
        this.position = ot1.i(this.layoutDirection == LayoutDirection.Rtl ? layoutWidth - crossAxis - this.spanCount : crossAxis,
                mainAxis);
        this.lane = lane;
        this.slot = slot;
    }
}
