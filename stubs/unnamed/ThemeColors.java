/*
 * Stand-in for androidx.compose.material3.TextFieldColors (OutlinedTextFieldDefaults.colors): the
 * colours of a text field, kept as packed Colors. Nothing is drawn.
 */
package unnamed;

public class ThemeColors {
    public final long[] colors;

    public ThemeColors(long... colors) {
        this.colors = colors;
    }
}
