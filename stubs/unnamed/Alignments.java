/*
 * Stand-in for androidx.compose.ui.Alignment.Companion's constants: 2D alignments are the real
 * BiasAlignments; horizontal ones are Bias1DSmall, vertical ones Bias1D (the stand-ins of
 * Alignment.Horizontal and Alignment.Vertical).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    /** The alignment of a panel's content (Alignment.Center). */
    public static final Alignment panelAlignment = center;
    /** The alignment of a box's content (Alignment.Center). */
    public static final Alignment contentAlignment = center;

    public static final Bias1DSmall start = new Bias1DSmall(-1.0f);
    public static final Bias1DSmall centerHorizontally = new Bias1DSmall(0.0f);

    public static final Bias1D top = new Bias1D(-1.0f);
    public static final Bias1D centerVertically = new Bias1D(0.0f);
    /** The vertical alignment of a row (Alignment.CenterVertically). */
    public static final Bias1D rowAlignment = centerVertically;

    private Alignments() {
    }
}
