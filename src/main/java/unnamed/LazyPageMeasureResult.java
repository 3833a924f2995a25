/*
 * Holds one measured lazy page layout and forwards the members a to e to a wrapped delegate, while
 * keeping its own scroll bookkeeping. applyScrollDelta tries to shift the already measured items
 * by a pixel delta without measuring again. It checks the target index and that the first and last
 * items stay far enough inside the viewport. It then moves every item's offset and bound
 * coordinates, updates currentIndex, scrollOffset and hasScrolled, and reports success. A false
 * result means no field was changed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LazyPageMeasureResult implements yl0 {
    public final bg0 page;
    /**
     * Decreases by delta on each applied shift and is kept within [0, page.n).
     */
    public int currentIndex;
    /**
     * Set once a positive delta has been applied; this class never clears it.
     */
    public boolean hasScrolled;
    /**
     * Set to the most recently applied delta.
     */
    public float scrollOffset;
    public final float itemSpacing;
    /**
     * When true, applyScrollDelta rejects every delta.
     */
    public final boolean isStopped;
    public final CoroutineScope alignment;
    public final Density overscroll;
    public final long packedSize;
    /**
     * Measured items in layout order; only the first and last entries limit how far a delta may
     * move them.
     */
    public final List items;
    public final int viewportStart;
    public final int viewportEnd;
    public final int beforeContentPadding;
    public final Orientation orientation;
    public final int mainAxisPadding;
    public final int crossAxisPadding;
    /**
     * Receives every call to a through e.
     */
    public final yl0 delegate;

    public LazyPageMeasureResult(bg0 page, int currentIndex, boolean hasScrolled, float scrollOffset,
            yl0 delegate, float itemSpacing, boolean isStopped, CoroutineScope alignment, Density overscroll, long packedSize,
            List items, int viewportStart, int viewportEnd, int beforeContentPadding, Orientation orientation,
            int mainAxisPadding, int crossAxisPadding) {
        this.page = page;
        this.currentIndex = currentIndex;
        this.hasScrolled = hasScrolled;
        this.scrollOffset = scrollOffset;
        this.itemSpacing = itemSpacing;
        this.isStopped = isStopped;
        this.alignment = alignment;
        this.overscroll = overscroll;
        this.packedSize = packedSize;
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.beforeContentPadding = beforeContentPadding;
        this.orientation = orientation;
        this.mainAxisPadding = mainAxisPadding;
        this.crossAxisPadding = crossAxisPadding;
        this.delegate = measureResultOrThrow(delegate);
    }

    private static yl0 measureResultOrThrow(yl0 delegate) {
        return delegate;
    }

    @Override
    public final Map a() {
        return this.delegate.a();
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final int c() {
        return this.delegate.c();
    }

    @Override
    public final Function1 d() {
        return this.delegate.d();
    }

    @Override
    public final int e() {
        return this.delegate.e();
    }

    /**
     * updateItems additionally calls item.k.a once for each entry of item.b, on every item.
     */
    public final boolean applyScrollDelta(int delta, boolean updateItems) {
        if (!this.isStopped) {
            List items = this.items;
            if (!items.isEmpty()) {
                bg0 page = this.page;
                if (page != null) {
                    int pageCount = page.n;
                    // Example: currentIndex 3 with delta 1 gives newIndex 2, which is accepted if
                    // page.n is above 2; delta 4 gives -1 and is rejected.
                    int newIndex = this.currentIndex - delta;
                    if (newIndex >= 0 && newIndex < pageCount) {
                        bg0 firstPage = (bg0) CollectionsKt.first(items);
                        bg0 lastPage = (bg0) CollectionsKt.last(items);
                        int firstOffset = firstPage.l;
                        int viewportEnd = this.viewportEnd;
                        // Example for a positive delta: viewportStart 0, first offset -20,
                        // viewportEnd 1000 and last offset 900 give min(20, 100) = 20. So delta 5
                        // passes and delta 25 fails. A negative delta is checked against the far
                        // edges, which are offset plus n.
                        int viewportStart = this.viewportStart;
                        // The delta can only be applied while it keeps the first and last pages in view
                        if (delta < 0
                                ? Math.min(firstOffset + firstPage.n - viewportStart,
                                        lastPage.l + lastPage.n - viewportEnd) > -delta
                                : Math.min(viewportStart - firstOffset, viewportEnd - lastPage.l) > delta) {
                            // currentIndex moves opposite to delta, matching newIndex above.
                            this.currentIndex -= delta;
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                bg0 item = (bg0) items.get(index);
                                int[] bounds = item.q;
                                boolean vertical = item.c;
                                // Every item's offset l moves by the same delta.
                                item.l += delta;
                                int length = bounds.length;
                                for (int boundIndex = 0; boundIndex < length; boundIndex++) {
                                    // Only every other entry shifts: odd positions for a vertical
                                    // item, even positions otherwise. Example: vertical bounds {0,
                                    // 10, 5, 20} with delta 3 become {0, 13, 5, 23}.
                                    if (vertical && boundIndex % 2 == 1 || !vertical && boundIndex % 2 == 0) {
                                        bounds[boundIndex] += delta;
                                    }
                                }
                                if (updateItems) {
                                    int count = item.b.size();
                                    for (int child = 0; child < count; child++) {
                                        item.k.a(child, item.i);
                                    }
                                }
                            }
                            this.scrollOffset = delta;
                            // hasScrolled only turns true here, and only for a positive delta; a
                            // negative delta leaves it as it was.
                            if (!this.hasScrolled && delta > 0) {
                                this.hasScrolled = true;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when stopped, when items is empty, when page is null, or when the index or
        // viewport check fails.
        return false;
    }
}
