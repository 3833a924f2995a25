/*
 * Stand-in for androidx.compose.ui.text.input.KeyboardType (boxed): a is the type (1 Text, 2 Ascii,
 * 3 Number, ...).
 */
package unnamed;

public final class rb0 {
    public final int a;

    public rb0(int type) {
        this.a = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rb0 && ((rb0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
