/*
 * Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour (packed Color long).
 */
package unnamed;

public final class bf1 extends tf {
    public final long value;

    public bf1(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bf1 && ((bf1) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
