/*
 * Stand-in for androidx.compose.ui.text.font.PlatformTypefaces: what resolves a generic font family
 * and weight to an android Typeface.
 */
package unnamed;

public interface TypefaceProvider {
}
