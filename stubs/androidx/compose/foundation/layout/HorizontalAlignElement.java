/*
 * Stand-in for foundation's HorizontalAlignElement (ColumnScope.align(alignment)): the child's
 * horizontal alignment. Nothing is measured.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Foundation's element creates a node passing this alignment to the Column; this stub only keeps
 * it.
 */
public final class HorizontalAlignElement implements Modifier.Element {
    public final Alignment.Horizontal horizontal;

    public HorizontalAlignElement(Alignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).horizontal.equals(horizontal);
    }

    @Override
    public int hashCode() {
        return horizontal.hashCode();
    }
}
