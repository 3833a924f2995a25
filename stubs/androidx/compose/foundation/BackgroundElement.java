/*
 * Stand-in for androidx.compose.foundation.BackgroundElement (Modifier.background(color, shape)): a
 * modifier element keeping its colour (a packed Color long) and shape. Nothing is drawn.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class BackgroundElement implements Modifier.Element {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    public long getColor() {
        return color;
    }
}
