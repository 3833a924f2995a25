package unnamed;

/**
 * Outlined helpers that the data classes' hashCode and a few string templates share.
 */
public final class HashUtils {
    /** One step of a data class's hashCode: (hash + value's hash, 0 for null) * multiplier. */
    public static final int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Boolean.hashCode(value)) * multiplier. */
    public static final int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Boolean.hashCode(value)) * multiplier. */
    public static final int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + value's hash, 0 for null) * multiplier. */
    public static final int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The number followed by its unit, e.g. 12 and " mm" give "12 mm". */
    public static final String numberWithSuffix(String suffix, int value) {
        return value + suffix;
    }

    /** The number followed by its unit, e.g. 60 and "s" give "60s". */
    public static final String c(String suffix, int value) {
        return value + suffix;
    }
}
