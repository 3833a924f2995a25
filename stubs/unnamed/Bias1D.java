/*
 * Stand-in for androidx.compose.ui.BiasAlignment.Vertical and .Horizontal (also VerticalAlign,
 * VerticalAlignment, VerticalSpec, ge): a one-axis alignment by a bias from -1 (start/top) to 1
 * (end/bottom), and the Alignment.Companion constants the code reads through this name (the 2D
 * ones are the real Alignment). Positions are computed as the real ones.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public class Bias1D {
    public static final Bias1D TOP = new Bias1D(-1.0f);
    public static final Bias1D CENTER_VERTICALLY = new Bias1D(0.0f);
    public static final Bias1D BOTTOM = new Bias1D(1.0f);
    public static final Bias1D START = new Bias1D(-1.0f);
    public static final Bias1D CENTER_HORIZONTALLY = new Bias1D(0.0f);
    public static final Bias1D END = new Bias1D(1.0f);
    /** Alignment.Center, as the box policies take it. */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /** The alignment of a chip's content in its box: centred. */
    public static final Alignment CHIP_ALIGNMENT = Alignment.Companion.getCenter();

    public final float bias;

    public Bias1D(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return bias;
    }

    /** Alignment.Vertical.align: the offset of size in space. */
    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + bias));
    }

    /** Alignment.Horizontal.align: the offset of size in space, mirrored right to left. */
    public int align(int size, int space, Object layoutDirection) {
        float center = (space - size) / 2.0f;
        boolean rtl = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl;
        return Math.round(center * (1 + (rtl ? -bias : bias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bias1D && Float.compare(((Bias1D) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(bias=" + bias + ')';
    }
}
