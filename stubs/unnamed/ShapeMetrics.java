/*
 * Stand-in for androidx.compose.ui.text.style.TextDirection, an int value class (1 Ltr, 2 Rtl,
 * 3 Content, 4 ContentOrLtr, 5 ContentOrRtl, Integer.MIN_VALUE Unspecified).
 */
package unnamed;

/**
 * Only the raw int is kept here, and the library's named values such as TextDirection.Ltr have no
 * counterpart in this stub.
 */
public final class ShapeMetrics {
    public final int value;

    public ShapeMetrics(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        switch (value) {
            case 1:
                return "Ltr";
            case 2:
                return "Rtl";
            case 3:
                return "Content";
            case 4:
                return "ContentOrLtr";
            case 5:
                return "ContentOrRtl";
            case Integer.MIN_VALUE:
                return "Unspecified";
            default:
                return "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeMetrics && ((ShapeMetrics) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
