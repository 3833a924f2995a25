/*
 * Turns item indexes of a lazy list into LazyMeasuredItem objects. The constructor stores the
 * layout parameters and derives childConstraints, which bound only the cross axis. createItem
 * looks up the item's key and content type, measures the item through itemsSource and packs the
 * result with those parameters. itemsSource and measureContext are the same object, assigned from
 * one argument.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItemFactory implements LazyMeasuredItemProvider {
    public final boolean isVertical;
    public final IntrinsicScope measureContext;
    public final int itemCount;
    public final int spacing;
    public final Bias1DSmall alignment;
    public final Bias1D arrangement;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long sizeOverride;
    public final LazyItemSpec spec;
    public final ItemProvider itemProvider;
    public final IntrinsicScope itemsSource;
    /**
     * Minimum 0 on both axes; see the constructor for the maxima.
     */
    public final long childConstraints;

    public LazyMeasuredItemFactory(long constraints, boolean isVertical, ItemProvider itemProvider, IntrinsicScope measureContext, int itemCount, int spacing, Bias1DSmall alignment, Bias1D arrangement, int beforeContentPadding, int afterContentPadding, long sizeOverride, LazyItemSpec spec) {
        int maxWidth;
        this.isVertical = isVertical;
        this.measureContext = measureContext;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.sizeOverride = sizeOverride;
        this.spec = spec;
        this.itemProvider = itemProvider;
        this.itemsSource = measureContext;
        // Vertical lists take the maximum width from the constraints and leave height at
        // Integer.MAX_VALUE. Horizontal lists do the reverse.
        if (isVertical) {
            maxWidth = Constraints.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight = Integer.MAX_VALUE;
        if (!isVertical) {
            maxHeight = Constraints.maxHeight(constraints);
        }
        // For example, a vertical list under a max width of 400 gets width 0..400 and height
        // 0..Integer.MAX_VALUE.
        this.childConstraints = Constraints.create(0, maxWidth, 0, maxHeight);
    }

    public final LazyMeasuredItem createItem(int i, long constraints) {
        ItemProvider lazyListItemProvider = this.itemProvider;
        Object key = lazyListItemProvider.getItemKey(i);
        Object contentType = lazyListItemProvider.itemContent.getContentType(i);
        // Measures with the constraints argument, not with childConstraints.
        List placeables = this.itemsSource.measure(i, constraints);
        int count = this.itemCount;
        // Only the last item gets no trailing spacing. With itemCount 5, index 4 gets 0 and
        // indexes 0 to 3 get spacing; with itemCount 0 no valid index matches.
        int mainAxisSpacing = i == count + (-1) ? 0 : this.spacing;
        return new LazyMeasuredItem(i, placeables, this.isVertical, this.alignment, this.arrangement, this.measureContext.measureScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, mainAxisSpacing, this.sizeOverride, key, contentType, this.spec.itemAnimator, constraints);
    }
}
