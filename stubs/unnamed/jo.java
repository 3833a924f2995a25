/*
 * Stand-in for androidx.compose.ui.unit.Constraints boxed (the value class around its packed long).
 */
package unnamed;

public final class jo {
    public final long value;

    public jo(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jo && ((jo) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
