/*
 * Stand-in for androidx.compose.ui.Alignment.Companion (obfuscated s2, R8-merged): the 2D alignments
 * are the real ones of compose-ui; the horizontal ones are Bias1DSmall (Alignment.Horizontal) and the
 * vertical ones Bias1D (Alignment.Vertical). Merged with it: the material3 text field colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s2 {
    /** Alignment.TopStart. */
    public static final Alignment e = Alignment.Companion.getTopStart();
    /** Alignment.TopEnd. */
    public static final Alignment g = Alignment.Companion.getTopEnd();
    /** Alignment.CenterStart. */
    public static final Alignment h = Alignment.Companion.getCenterStart();
    /** Alignment.Center. */
    public static final Alignment i = Alignment.Companion.getCenter();
    /** Alignment.CenterEnd. */
    public static final Alignment j = Alignment.Companion.getCenterEnd();
    /** Alignment.Top. */
    public static final Bias1D n = Bias1D.TOP;
    /** Alignment.CenterVertically. */
    public static final Bias1D o = Bias1D.CENTER_VERTICALLY;
    /** Alignment.Start. */
    public static final Bias1DSmall p = new Bias1DSmall(-1.0f);
    /** Alignment.CenterHorizontally. */
    public static final Bias1DSmall q = new Bias1DSmall(0.0f);

    /**
     * OutlinedTextFieldDefaults.colors(...) with the seven colours the code passes (0 for a defaulted
     * one): the text field colours, kept as given.
     */
    public static ThemeColors u(long c1, long c2, long c3, long c4, long c5, long c6, long c7, Composer composer,
            int defaults) {
        return new ThemeColors(c1, c2, c3, c4, c5, c6, c7);
    }

    private s2() {
    }
}
