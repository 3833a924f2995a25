/*
 * Stand-in for androidx.compose.ui.semantics.Role, an int value class (0 Button, 1 Checkbox, 2 Switch,
 * 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
package unnamed;

public final class RangeInfo {
    public final int value;

    public RangeInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeInfo && ((RangeInfo) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
