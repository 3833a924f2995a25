/*
 * Stand-in for androidx.compose.ui.text.input.VisualTransformation as a material3 text-field decoration
 * box receives it: how the shown text is transformed. The stand-in shows the text as is.
 */
package unnamed;

public interface StyleSpec {
    StyleSpec None = new StyleSpec() {
    };
}
