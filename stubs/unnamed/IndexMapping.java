/*
 * Stand-in for androidx.compose.ui.text.input.OffsetMapping, with the checked variants the first
 * commit's mappings also implement.
 */
package unnamed;

public interface IndexMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    int transformedToOriginalSafe(int offset);

    int originalToTransformedSafe(int offset);
}
