/*
 * Stand-in for androidx.compose.ui.text.style.TextAlign, an int value class (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End, Integer.MIN_VALUE Unspecified). The code spells it ShapeSpec where a
 * paragraph style saves or prints it (ValueDecoder, ParagraphStyleConfig).
 */
package unnamed;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        switch (value) {
            case 1:
                return "Left";
            case 2:
                return "Right";
            case 3:
                return "Center";
            case 4:
                return "Justify";
            case 5:
                return "Start";
            case 6:
                return "End";
            case Integer.MIN_VALUE:
                return "Unspecified";
            default:
                return "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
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
