/*
 * Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour (a packed Color long).
 */
package unnamed;

public final class SolidBrush extends tf {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
