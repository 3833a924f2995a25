/*
 * Stand-in for androidx.compose.ui.text.font.FontFamily (a sealed Kotlin class Java cannot extend):
 * the base of the font families a text style names.
 */
package unnamed;

public abstract class FontFamily {
}
