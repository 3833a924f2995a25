/*
 * Stand-in for two classes merged into one obfuscated name: the AnnotationType enum of the
 * AnnotatedString saver (its constants, in saved order) and foundation's TextDelegate (the text style,
 * density and font resolver a text field measures with).
 */
package unnamed;

public enum FontFamilyKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String;

    public Object textStyle;
    public Density density;
    public Object fontResolver;
}
