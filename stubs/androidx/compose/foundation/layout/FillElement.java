/*
 * Stand-in for androidx.compose.foundation.layout.FillElement: the modifier element of fillMaxWidth,
 * fillMaxHeight and fillMaxSize (direction 0 vertical, 1 horizontal, 2 both; fraction of the space).
 * Nothing is measured, so it only keeps its values.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier.Element {
    public static final FillElement Width = new FillElement(1, 1.0f);
    public static final FillElement Height = new FillElement(0, 1.0f);
    public static final FillElement Both = new FillElement(2, 1.0f);

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction
                && Float.compare(((FillElement) other).fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "FillElement(direction=" + direction + ", fraction=" + fraction + ')';
    }
}
