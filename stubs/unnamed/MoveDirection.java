/*
 * Stand-in for androidx.compose.ui.focus.FocusDirection, an int value class (1 Next, 2 Previous,
 * 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
 */
package unnamed;

public final class MoveDirection {
    public final int value;

    public MoveDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveDirection && ((MoveDirection) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
