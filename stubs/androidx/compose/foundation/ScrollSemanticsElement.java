/*
 * Stand-in for foundation's ScrollSemanticsElement (the semantics part of Modifier.verticalScroll and
 * horizontalScroll): the scroll state and axis. No semantics are computed.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ScrollSemanticsElement implements Modifier.Element {
    public final Object state;
    public final boolean isVertical;

    public ScrollSemanticsElement(Object state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
