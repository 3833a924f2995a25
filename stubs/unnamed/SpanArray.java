/*
 * Stand-in for androidx.compose.ui.unit.TextUnitType boxed (the value class around its type bits:
 * 0 Unspecified, 1 << 32 sp, 2 << 32 em).
 */
package unnamed;

public final class SpanArray {
    public final long type;

    public SpanArray(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }

    public static String toString(long type) {
        return type == 0L ? "Unspecified" : type == 4294967296L ? "Sp" : type == 8589934592L ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanArray && ((SpanArray) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return toString(type);
    }
}
