/*
 * Stand-in for androidx.compose.ui.text.input.VisualTransformation: filter maps the text to what is
 * shown. NONE shows the text unchanged.
 */
package unnamed;

public interface VisualFilter {
    VisualFilter NONE = text -> text;

    Object filter(Object text);
}
