/*
 * Stand-in for emoji2's UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector (package-private
 * in the served emoji2) as PrecomputedTextChecker extends it: whether a text is a precomputed text.
 */
package unnamed;

public abstract class TextChecker {
    public abstract boolean isPrecomputed(CharSequence text);
}
