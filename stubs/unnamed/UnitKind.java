/*
 * Stand-in for androidx.compose.ui.unit.TextUnitType, a long value class: the unit bits of a packed
 * TextUnit (0 Unspecified, 1 << 32 Sp, 2 << 32 Em).
 */
package unnamed;

public final class UnitKind {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    public final long value;

    public UnitKind(long value) {
        this.value = value;
    }

    public static String describe(long value) {
        return value == UNSPECIFIED ? "Unspecified" : value == SP ? "Sp" : value == EM ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnitKind && ((UnitKind) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
