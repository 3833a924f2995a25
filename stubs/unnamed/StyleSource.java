/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation: what a range of an annotated
 * string carries (a span style, a paragraph style or a string annotation).
 */
package unnamed;

public interface StyleSource {
}
