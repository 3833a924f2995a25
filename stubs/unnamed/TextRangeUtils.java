/*
 * Stand-in for foundation text's default-text measurement (TextFieldDelegate.computeSizeForDefaultText:
 * the size of an empty line in a style), packed as an IntSize. Nothing is measured, so it is 0.
 */
package unnamed;

public final class TextRangeUtils {
    public static long measureEmptySize(Object textStyle, Density density, Object fontFamilyResolver) {
        return 0L;
    }

    private TextRangeUtils() {
    }
}
