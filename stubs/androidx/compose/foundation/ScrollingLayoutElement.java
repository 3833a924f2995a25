/*
 * Stand-in for foundation's ScrollingLayoutElement (the layout part of Modifier.verticalScroll and
 * horizontalScroll): the scroll state and axis. Nothing is measured.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ScrollingLayoutElement implements Modifier.Element {
    public final Object state;
    public final boolean isVertical;

    public ScrollingLayoutElement(Object state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
