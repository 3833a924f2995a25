/*
 * Stand-in for an R8-outlined string template: a whole number followed by its unit ("22mm", "10X").
 */
package unnamed;

public final class Format {
    public static String withUnit(String unit, int value) {
        return value + unit;
    }

    private Format() {
    }
}
