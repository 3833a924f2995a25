package unnamed;

/**
 * The outlined string concatenation of the camera panel's labels: the number followed by its unit
 * (for example 25 and "张" give "25张").
 */
public final class NumberLabels {
    public static String withUnit(String unit, int value) {
        return value + unit;
    }

    private NumberLabels() {
    }
}
