/*
 * Stand-in for foundation's LazyListMeasuredItem: one measured item of a lazy list with its
 * placeables and layout parameters. Nothing is measured or placed.
 */
package unnamed;

import java.util.List;

/**
 * Only stores each constructor argument; the library's measured item also derives its main-axis
 * and cross-axis sizes from the placeables and can position and place them.
 */
public final class LazyMeasuredItem {
    public final int index;
    public final List placeables;
    public final boolean isVertical;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;
    public final Object layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final Object animator;
    public final long constraints;

    public LazyMeasuredItem(int index, List placeables, boolean isVertical, Object horizontalAlignment,
            Object verticalAlignment, Object layoutDirection, int beforeContentPadding, int afterContentPadding,
            int spacing, long visualOffset, Object key, Object contentType, Object animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
    }
}
