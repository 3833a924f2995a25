/*
 * Stand-in for androidx.compose.ui.unit.Density, extending the real interface: a density with the
 * dp-to-px conversion the code calls by its plain name.
 */
package unnamed;

public interface Density extends androidx.compose.ui.unit.Density {
    /** Converts a dp value to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
